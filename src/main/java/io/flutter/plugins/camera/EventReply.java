package io.flutter.plugins.camera;

import callbacks.SendCallback;
import java.util.List;
import io.flutter.plugin.common.BasicMessageChannel;

// The Dart side's reply to a camera event: an error list or no reply reaches the callback as an error.
public class EventReply implements BasicMessageChannel.Reply {
    final SendCallback callback;
    final String channelName;
    public final int kind;

    public EventReply(SendCallback callback, String channelName, int kind) {
        this.callback = callback;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            callback.error(new FlutterError("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", ""));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            callback.error(new FlutterError((String) error.get(0), (String) error.get(1), error.get(2)));
        } else {
            callback.success();
        }
    }
}
