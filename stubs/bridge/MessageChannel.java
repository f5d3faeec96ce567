// Stand-in for Flutter's basic message channel under a second name.
package bridge;

import io.flutter.plugin.common.BinaryMessenger;
import messaging.BasicChannel;
import io.flutter.plugin.common.MessageCodec;

public class MessageChannel extends BasicChannel {
    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }
}
