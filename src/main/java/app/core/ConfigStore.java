package app.core;

// The measurement config store (its caches are AppCacheHelper's).
public final class ConfigStore extends AppCacheHelper {
    ConfigStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public boolean hasEesConfig(String appId) {
        return shouldLoad(appId);
    }
}
