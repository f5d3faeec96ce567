package webview;

import java.util.List;
import io.flutter.plugin.common.BasicMessageChannel;

// The Dart side's reply to a webview event: an error list or no reply reaches the callback as a failure.
public class ChannelReply implements BasicMessageChannel.Reply {
    public final String channelName;
    public final int kind;
    public final ReplyCallback callback;

    public ChannelReply(String channelName, int kind, ReplyCallback callback) {
        this.channelName = channelName;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            callback.invoke(new IllegalStateException("channel-error: Unable to establish connection on channel: " + channelName));
        } else if (((List) reply).size() > 1) {
            List error = (List) reply;
            callback.invoke(new IllegalStateException(error.get(0) + ": " + error.get(1)));
        } else {
            callback.invoke(kotlin.Unit.INSTANCE);
        }
    }
}
