/*
 * Concrete runtime that builds settings, dispatcher, config store and uploader, then initializes
 * settings, config store and uploader in that order. Each require and check helper forwards to the
 * inherited verifyComponent.
 */
package app.core;

import android.content.Context;

// The measurement runtime (also reached as ServiceHub and MeasurementRuntimeBase): one logger, one flag config, its components.
public final class MeasurementRuntime extends ServiceHub {
    /**
     * These alias inherited fields. That works because superclass field initializers have already
     * run during super() when these initializers execute.
     */
    public final FlagConfig config = flagConfig;
    public final DiagnosticLogger logger = diagnostics;
    public final PersistedSettings settings;
    public final EventDispatcher dispatcher;
    public final ConfigStore configStore;
    public final UploadComponent uploader;
    public final ResultRelay resultRelay = new ResultRelay();

    public MeasurementRuntime(Context context) {
        super(context);
        settings = new PersistedSettings(this);
        dispatcher = new EventDispatcher(this);
        configStore = new ConfigStore(this);
        uploader = new UploadComponent(this);
        settings.initialize();
        configStore.initialize();
        uploader.initialize();
    }

    public static void requireService(Object component) {
        verifyComponent(component);
    }

    public static void requireComponent(Object component) {
        verifyComponent(component);
    }

    public static void requireDispatcher(Object component) {
        verifyComponent(component);
    }

    public static void checkInitialized(ErrorLogger logger) {
        verifyComponent(logger);
    }
}
