/*
 * Sets itself as handler of the firebase_core method channel when attached and clears the handler
 * when detached. Each call gets a fresh TaskCompletionSource, which is handed to a
 * DispatchRunnable for initializeApp or a TaskRunnable for deleteApp and run directly on the
 * calling thread. The handler then waits on that task and answers with its value or with an error.
 */
package firebasecore;

import android.content.Context;
import app.dispatch2.DispatchRunnable;
import app.reports.TaskRunnable;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import io.flutter.embedding.engine.plugins.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import com.google.android.gms.tasks.TaskCompletionSource;

// The app core plugin: initializes and deletes apps for the Dart side; keeps the auth domains set per app name.
public class CorePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * This map is static, so the domains are shared by all instances and read by PluginRunnable
     * when it describes an app.
     */
    public static final HashMap<String, String> customAuthDomains = new HashMap<>();
    public Context context;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.context;
        new MethodChannel(binding.messenger, "firebase_core").setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // A new channel object with the same name and messenger is enough to clear the handler,
        // because handlers are registered on the messenger by channel name.
        new MethodChannel(binding.messenger, "firebase_core").setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String appName = call.argument("appName");
        TaskCompletionSource source = new TaskCompletionSource();
        if ("initializeApp".equals(call.method)) {
            // The options map is converted before the runnable starts. Because run is called
            // directly rather than posted, the task may already be complete when get is reached.
            new DispatchRunnable(this, OptionsMessage.fromMap(call.argument("options")), appName, source, 14).run();
        } else if ("deleteApp".equals(call.method)) {
            new TaskRunnable(appName, 19, source).run();
        } else {
            result.notImplemented();
            return;
        }
        try {
            // Blocks the calling thread until something completes the source.
            Object value = source.task.get();
            // An AppMessage is converted to a map before it is sent; any other value passes
            // through unchanged.
            result.success(value instanceof AppMessage ? ((AppMessage) value).toMap() : value);
        } catch (ExecutionException | InterruptedException e) {
            // For a failed task, the message of the underlying cause is reported rather than the
            // wrapper's. The error code is always firebase_core.
            result.error("firebase_core", (e instanceof ExecutionException ? e.getCause() : e).getMessage(), null);
        }
    }

}
