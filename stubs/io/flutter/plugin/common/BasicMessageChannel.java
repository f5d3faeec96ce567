// Stand-in for Flutter's basic message channel over the in-process messenger.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    public Object messenger;
    public final String name;
    public final StandardMessageCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, StandardMessageCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMessageHandler(MethodChannel.MethodCallHandler handler) {
        ((BinaryMessenger) messenger).setHandler(name, handler);
    }
}
