// Stand-in for a renamed multi-role helper; kind 21 handles accessibility channel messages.
package z6;

import app.util.StateHolder;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.AccessibilityBridge;
import java.util.Map;

public class s_2 implements MethodChannel.MethodCallHandler {
    public Object X;
    public int Y;

    public s_2() {
    }

    public s_2(Object owner, int kind) {
        X = owner;
        Y = kind;
    }

    // A "tap" or "longPress" message for a node becomes that semantics action on the engine.
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Map message = (Map) call.arguments;
        Object type = message.get("type");
        Object nodeId = message.get("nodeId");
        if (nodeId instanceof Integer) {
            if ("tap".equals(type)) {
                ((StateHolder) X).dispatchSemanticsAction((Integer) nodeId, AccessibilityBridge.Action.TAP);
            } else if ("longPress".equals(type)) {
                ((StateHolder) X).dispatchSemanticsAction((Integer) nodeId, AccessibilityBridge.Action.LONG_PRESS);
            }
        }
        result.success(null);
    }
}
