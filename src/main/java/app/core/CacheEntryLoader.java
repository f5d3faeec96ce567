package app.core;

import java.util.LinkedHashMap;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.i2_2;

import collection.CompactMap;
import collection.SizeLimitedCache;
import common.Checks;
import tuple.Pair;

/**
 * Loads a per-app config on a cache miss. The cache is built with a size of 20.
 */
public final class CacheEntryLoader extends SizeLimitedCache {
    public final AppCacheHelper owner;

    public CacheEntryLoader(AppCacheHelper appCacheHelper) {
        super(20);
        this.owner = appCacheHelper;
    }

    @Override
    public final Object getOrLoad(Object key) {
        String str = (String) key;
        Checks.checkNotEmpty(str);
        AppCacheHelper appCacheHelper = this.owner;
        c0_2 result = null;
        // The flag selects the source: stored bytes in the database, or in-memory parsed configs.
        boolean loadFromDatabase = ((MeasurementRuntime) appCacheHelper.runtime).config.isEnabled(null, FlagDefinitions.LOAD_CONFIG_FROM_DATABASE);
        SizeLimitedCache cache = appCacheHelper.configCache;
        if (loadFromDatabase) {
            appCacheHelper.checkState();
            Checks.checkNotEmpty(str);
            EventDatabase eventDatabase = appCacheHelper.service.database;
            NullChecks.checkReady(eventDatabase);
            Pair stored = eventDatabase.queryConfig(str);
            // If no stored row exists, the result stays null.
            if (stored != null) {
                ErrorLogger errorLogger = ((MeasurementRuntime) appCacheHelper.runtime).logger;
                MeasurementRuntime.checkInitialized(errorLogger);
                errorLogger.debug.log(str, "Populate EES config from database on cache miss. appId");
                // applyConfig returns nothing, so the result is read back from configCache
                // afterwards.
                appCacheHelper.applyConfig(str, appCacheHelper.parseConfig(str, (byte[]) stored.second));
                LinkedHashMap map;
                // The cache map is copied under the cache's lock, and the lookup reads the copy
                // without holding it.
                synchronized (cache) {
                    map = new LinkedHashMap(cache.map);
                }
                result = (c0_2) map.get(str);
            }
        } else {
            appCacheHelper.checkState();
            Checks.checkNotEmpty(str);
            // If shouldLoad is false, nothing is loaded and null is returned.
            if (appCacheHelper.shouldLoad(str)) {
                CompactMap parsedConfigs = appCacheHelper.parsedConfigs;
                // Reuse an already parsed config if present, otherwise load it
                if (parsedConfigs.containsKey(str) && parsedConfigs.getOrDefault(str, null) != null) {
                    appCacheHelper.applyConfig(str, (i2_2) parsedConfigs.getOrDefault(str, null));
                } else {
                    appCacheHelper.loadConfig(str);
                }
                LinkedHashMap map;
                synchronized (cache) {
                    map = new LinkedHashMap(cache.map);
                }
                result = (c0_2) map.get(str);
            }
        }
        return result;
    }
}
