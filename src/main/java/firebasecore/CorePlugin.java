package firebasecore;

import android.content.Context;
import app.dispatch2.DispatchRunnable;
import app.reports.TaskRunnable;
import completion.ResultCompleter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import wj.EngineBinding;
import wj.EnginePlugin;

// The app core plugin: initializes and deletes apps for the Dart side; keeps the auth domains set per app name.
public class CorePlugin implements EnginePlugin, MethodChannel.MethodCallHandler {
    public static final HashMap<String, String> customAuthDomains = new HashMap<>();
    public Context context;

    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        context = binding.context;
        new MethodChannel(binding.messenger, "firebase_core").setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        new MethodChannel(binding.messenger, "firebase_core").setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String appName = call.argument("appName");
        ResultCompleter source = new ResultCompleter();
        if ("initializeApp".equals(call.method)) {
            Map<String, String> m = call.argument("options");
            OptionsMessage o = new OptionsMessage();
            o.apiKey = m.get("apiKey");
            o.appId = m.get("appId");
            o.messagingSenderId = m.get("messagingSenderId");
            o.projectId = m.get("projectId");
            o.authDomain = m.get("authDomain");
            o.databaseUrl = m.get("databaseURL");
            o.storageBucket = m.get("storageBucket");
            o.trackingId = m.get("trackingId");
            new DispatchRunnable(this, o, appName, source, 14).run();
        } else if ("deleteApp".equals(call.method)) {
            new TaskRunnable(appName, 19, source).run();
        } else {
            result.notImplemented();
            return;
        }
        try {
            Object value = source.task.get();
            result.success(value instanceof AppMessage ? toMap((AppMessage) value) : value);
        } catch (ExecutionException | InterruptedException e) {
            result.error("firebase_core", (e instanceof ExecutionException ? e.getCause() : e).getMessage(), null);
        }
    }

    // The initialized app as the Dart side reads it: its name, its options under the names they came in, its plugins' constants.
    static Map<String, Object> toMap(AppMessage app) {
        OptionsMessage o = app.options;
        Map<String, Object> options = new HashMap<>();
        options.put("apiKey", o.apiKey);
        options.put("appId", o.appId);
        options.put("messagingSenderId", o.messagingSenderId);
        options.put("projectId", o.projectId);
        options.put("authDomain", o.authDomain);
        options.put("databaseURL", o.databaseUrl);
        options.put("storageBucket", o.storageBucket);
        options.put("trackingId", o.trackingId);
        Map<String, Object> reply = new HashMap<>();
        reply.put("name", app.name);
        reply.put("options", options);
        reply.put("pluginConstants", app.pluginConstants);
        return reply;
    }
}
