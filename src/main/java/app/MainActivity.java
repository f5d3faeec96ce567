/*
 * Launcher activity that adds four plugins when its Flutter engine is configured: permissions,
 * video, core and web view.
 */
package app;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * The launcher activity: registers the app's plugins on the engine.
 */
public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // Each configuration adds a new instance of each plugin, in this order.
        flutterEngine.getPlugins().add(new permission.PermissionHandlerPlugin());
        flutterEngine.getPlugins().add(new app.video.VideoPlugin());
        flutterEngine.getPlugins().add(new firebasecore.CorePlugin());
        flutterEngine.getPlugins().add(new webview.WebViewPlugin());
    }
}
