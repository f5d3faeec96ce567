// Stand-in for Glide's model cache, also the accessibility channel's message handler (kind 21).
package com.bumptech.glide.load.model;

import app.util.StateHolder;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.AccessibilityBridge;
import java.util.Map;

public class ModelCache implements MethodChannel.MethodCallHandler {
    public Object owner;
    public int kind;

    public ModelCache() {
    }

    public ModelCache(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // A "tap" or "longPress" message for a node becomes that semantics action on the engine.
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Map message = (Map) call.arguments;
        Object type = message.get("type");
        Object nodeId = message.get("nodeId");
        if (nodeId instanceof Integer) {
            if ("tap".equals(type)) {
                ((StateHolder) owner).dispatchSemanticsAction((Integer) nodeId, AccessibilityBridge.Action.TAP);
            } else if ("longPress".equals(type)) {
                ((StateHolder) owner).dispatchSemanticsAction((Integer) nodeId, AccessibilityBridge.Action.LONG_PRESS);
            }
        }
        result.success(null);
    }
}
