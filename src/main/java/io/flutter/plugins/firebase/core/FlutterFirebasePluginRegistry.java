/*
 * Gathers constants from every plugin in PluginState.instances into one map, using the same keys.
 * getPluginConstantsForFirebaseApp gives a TaskRunnable and the completer to the shared cached
 * pool and returns the task at once. collectPluginConstants builds the map and completes the
 * source.
 */
package io.flutter.plugins.firebase.core;

import app.reports.TaskRunnable;
import com.google.firebase.AppInstance;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import java.util.HashMap;
import java.util.Map;
import registry.PluginState;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Collects every registered plugin's constants for an app.
public final class FlutterFirebasePluginRegistry {
    public static Task getPluginConstantsForFirebaseApp(AppInstance app) {
        TaskCompletionSource completer = new TaskCompletionSource();
        FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(app, 20, completer));
        return completer.task;
    }

    public static void collectPluginConstants(AppInstance app, TaskCompletionSource completer) {
        try {
            Map<String, Object> constants = new HashMap<>();
            for (Map.Entry<String, FlutterFirebasePlugin> e : PluginState.instances.entrySet()) {
                // Each plugin's task is awaited in turn, so a slow plugin delays the rest. The
                // first failure drops the partial map and fails the whole task.
                constants.put(e.getKey(), CommonUtils.awaitTask(e.getValue().getPluginConstantsForFirebaseApp(app)));
            }
            completer.setResult(constants);
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
