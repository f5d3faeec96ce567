/*
 * Builds missing entries for a bounded LRU cache keyed by app id, producing the EventEditor for
 * that app on a miss. A flag chooses where the config comes from: a row stored in the event
 * database, or an already parsed or freshly loaded config. Either way the owner applies it, and
 * the result is then read back from the owner's configCache map. A null result means no entry is
 * created for the key.
 */
package app.core;

import java.util.LinkedHashMap;

import com.google.android.gms.internal.measurement.EventEditor;
import com.google.android.gms.internal.measurement.AppConfig;

import androidx.collection.ArrayMap;
import androidx.collection.LruCache;
import com.google.android.gms.common.internal.Preconditions;
import android.util.Pair;

public final class CacheEntryLoader extends LruCache {
    public final AppCacheHelper owner;

    public CacheEntryLoader(AppCacheHelper appCacheHelper) {
        // Capacity 20; with LruCache's default size of one per entry, this holds 20 app ids before
        // the least recently used one is evicted.
        super(20);
        this.owner = appCacheHelper;
    }

    @Override
    public final Object create(Object key) {
        String appId = (String) key;
        // A null or empty id throws here, before any state is touched.
        Preconditions.checkNotEmpty(appId);
        AppCacheHelper appCacheHelper = this.owner;
        EventEditor result = null;
        boolean loadFromDatabase = appCacheHelper.runtime.config.isEnabled(null, FlagDefinitions.LOAD_CONFIG_FROM_DATABASE);
        LruCache cache = appCacheHelper.configCache;
        if (loadFromDatabase) {
            appCacheHelper.checkState();
            Preconditions.checkNotEmpty(appId);
            EventDatabase eventDatabase = appCacheHelper.service.database;
            NullChecks.checkReady(eventDatabase);
            Pair stored = eventDatabase.queryConfig(appId);
            // When no row is stored, result stays null, so nothing is cached for this id.
            if (stored != null) {
                ErrorLogger errorLogger = appCacheHelper.runtime.logger;
                MeasurementRuntime.checkInitialized(errorLogger);
                errorLogger.debug.log(appId, "Populate EES config from database on cache miss. appId");
                appCacheHelper.applyConfig(appId, appCacheHelper.parseConfig(appId, (byte[]) stored.second));
                LinkedHashMap map;
                // The map is copied under the cache's lock and read directly, so this lookup
                // neither reorders that cache nor triggers its create.
                synchronized (cache) {
                    map = new LinkedHashMap(cache.map);
                }
                result = (EventEditor) map.get(appId);
            }
        } else {
            appCacheHelper.checkState();
            Preconditions.checkNotEmpty(appId);
            if (appCacheHelper.shouldLoad(appId)) {
                ArrayMap parsedConfigs = appCacheHelper.parsedConfigs;
                // Reuse an already parsed config if present, otherwise load it
                if (parsedConfigs.containsKey(appId) && parsedConfigs.getOrDefault(appId, null) != null) {
                    appCacheHelper.applyConfig(appId, (AppConfig) parsedConfigs.getOrDefault(appId, null));
                } else {
                    appCacheHelper.loadConfig(appId);
                }
                LinkedHashMap map;
                synchronized (cache) {
                    map = new LinkedHashMap(cache.map);
                }
                result = (EventEditor) map.get(appId);
            }
        }
        return result;
    }
}
