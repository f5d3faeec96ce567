// Stand-in for Flutter's basic message channel over the in-process messenger: messages go to the Dart side, which has no reply here.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    public interface Reply {
        void reply(Object reply);
    }

    public Object messenger;
    public final String name;
    public final MessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MethodChannel.MethodCallHandler handler) {
        ((BinaryMessenger) messenger).setHandler(name, handler);
    }

    public void send(Object message, Reply reply) {
        ((BinaryMessenger) messenger).sendToDart(name, null, message, null);
        if (reply != null) reply.reply(null);
    }
}
