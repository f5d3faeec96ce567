package webview;

// The Dart side's reply to a webview event under its second name.
public class ReplyHandler extends ChannelReply {
    public ReplyHandler(String channelName, int kind, ReplyCallback callback) {
        super(channelName, kind, callback);
    }
}
