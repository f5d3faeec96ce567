/*
 * Caches event-editing configuration for each app. loadConfig reads the stored bytes from the
 * event database, parses them into an AppConfig, records that in parsedConfigs and puts an
 * EventEditor built from it into configCache. shouldLoad answers true when a config was parsed
 * before or the database holds a row, so a cache miss costs a query.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;
import com.google.android.gms.internal.measurement.EventEditor;
import com.google.android.gms.internal.measurement.AppConfig;
import android.util.Pair;

// Keeps each app's event-editing config: parsed configs, the built configs, and the loader used on a cache miss.
public class AppCacheHelper extends InitializableComponent {
    public final MeasurementRuntime runtime;
    public final ServiceHub service;
    /**
     * Holds at most 20 EventEditor entries, and the least recently used one is evicted beyond
     * that.
     */
    public final LruCache configCache = new LruCache(20);
    public final ArrayMap parsedConfigs = new ArrayMap();
    public final CacheEntryLoader eesCache = new CacheEntryLoader(this);

    AppCacheHelper(MeasurementRuntime runtime) {
        super(runtime);
        this.runtime = runtime;
        this.service = runtime;
    }

    @Override
    public void onInitialize() {
    }

    public final AppConfig parseConfig(String appId, byte[] data) {
        return new AppConfig(data);
    }

    public final void applyConfig(String appId, AppConfig config) {
        configCache.put(appId, new EventEditor(config));
    }

    public final boolean shouldLoad(String appId) {
        return parsedConfigs.get(appId) != null || service.database.queryConfig(appId) != null;
    }

    public final void loadConfig(String appId) {
        Pair stored = service.database.queryConfig(appId);
        // With no stored row, both caches stay untouched.
        if (stored == null) return;
        AppConfig config = parseConfig(appId, (byte[]) stored.second);
        parsedConfigs.put(appId, config);
        applyConfig(appId, config);
    }
}
