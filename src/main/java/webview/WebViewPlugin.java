/*
 * Registers on the "webview_plugin" method channel while attached to an engine and answers only
 * "setBackButtonType"; every other method gets notImplemented. The back-button type starts as BACK
 * and changes through apply.
 */
package webview;

import app.dispatch.DispatchTask;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.embedding.engine.plugins.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

// The webview plugin as far as its back-button call goes: "setBackButtonType" {type} sets the type under LOCK and replies null.
public final class WebViewPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final Object LOCK = new Object();
    /**
     * BACK stays in effect until a call changes it.
     */
    public BackButtonType backButtonType = BackButtonType.BACK;
    MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.messenger, "webview_plugin");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Assumes onAttachedToEngine ran first; otherwise channel is null here.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"setBackButtonType".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // valueOf throws IllegalArgumentException for a name other than NONE, BACK or CLOSE, and
        // NullPointerException when "type" is missing, before any reply. The task is run directly
        // on this thread, not posted.
        new DispatchTask(this, BackButtonType.valueOf((String) call.argument("type")), result, 21).run();
    }

    public static void apply(WebViewPlugin plugin, BackButtonType type) {
        plugin.backButtonType = type;
    }
}
