/*
 * When run, copies an initialized app's options into an OptionsMessage, adds the auth domain
 * recorded for the app's name and gathers every registered plugin's constants. It then completes
 * the task source with an AppMessage. Any exception on the way fails the source instead. The kind
 * field is stored, but run does not branch on it.
 */
package dispatch;

import app.App;
import app.AppOptions;
import firebasecore.AppMessage;
import firebasecore.CorePlugin;
import firebasecore.OptionsMessage;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import java.util.Map;
import com.google.android.gms.tasks.TaskCompletionSource;

// App core plugin work (kind 7: describe an initialized app with its plugins' constants).
public class PluginRunnable implements Runnable {
    final CorePlugin plugin;
    final App app;
    final TaskCompletionSource source;
    public final int kind;

    public PluginRunnable(CorePlugin plugin, App app, TaskCompletionSource source, int kind) {
        this.plugin = plugin;
        this.app = app;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            AppOptions appOptions = app.options;
            OptionsMessage options = new OptionsMessage();
            options.apiKey = appOptions.apiKey;
            options.appId = appOptions.applicationId;
            options.databaseUrl = appOptions.databaseUrl;
            options.messagingSenderId = appOptions.gcmSenderId;
            options.projectId = appOptions.projectId;
            options.storageBucket = appOptions.storageBucket;
            options.trackingId = appOptions.gaTrackingId;
            // The auth domain is not taken from the app's options but from CorePlugin's static map
            // keyed by app name. It is null when nothing was recorded for that name.
            options.authDomain = CorePlugin.customAuthDomains.get(app.name);
            // This blocks until the constants task, which runs on the shared pool, completes. A
            // failure of that task is thrown here and reaches the catch, which fails the source.
            source.setResult(new AppMessage(app.name, options, (Map) CommonUtils.awaitTask(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app))));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
