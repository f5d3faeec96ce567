// Stand-in for Flutter's basic message channel: messages go to the Dart side, which has no reply here.
package messaging;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BinaryMessenger;

public class BasicChannel {
    public interface Reply {
        void reply(Object reply);
    }

    public final BinaryMessenger messenger;
    public final String name;
    public final MessageCodec codec;

    public BasicChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, Reply reply) {
        messenger.sendToDart(name, null, message, null);
        if (reply != null) reply.reply(null);
    }
}
