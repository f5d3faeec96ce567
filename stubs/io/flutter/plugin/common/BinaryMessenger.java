// Stand-in for the Flutter engine's messenger: in process, it hands a call to the handler
// registered under its channel name, and keeps the calls the native side sends to the Dart side.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, EventChannel.StreamHandler> streams = new HashMap<>();
    /** Calls sent to the Dart side, each as {channel, method, arguments}. */
    public final List<Object[]> toDart = new ArrayList<>();

    public void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The Dart side calls a native handler; a channel with none answers not implemented, a handler that throws an error. */
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, reply);
        } catch (RuntimeException e) {
            reply.error("error", e.getMessage(), null);
        }
    }

    /** The native side calls the Dart side, which has no reply here. */
    public void sendToDart(String channel, String method, Object arguments, MethodChannel.Result reply) {
        toDart.add(new Object[] {channel, method, arguments});
        if (reply != null) {
            reply.notImplemented();
        }
    }
}
