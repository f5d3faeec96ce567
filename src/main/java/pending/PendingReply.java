package pending;

import io.flutter.plugin.common.MethodChannel;

// A method call's result kept until its list is ready.
public class PendingReply {
    public final MethodChannel.Result reply;

    public PendingReply(MethodChannel.Result reply) {
        this.reply = reply;
    }
}
