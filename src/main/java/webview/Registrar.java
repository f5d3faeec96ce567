package webview;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

// The webview plugin's channel registrar: the messenger and the codec its events use.
public class Registrar {
    public final BinaryMessenger messenger;
    final MessageCodec codec;

    public Registrar(BinaryMessenger messenger, MessageCodec codec) {
        this.messenger = messenger;
        this.codec = codec;
    }

    public MessageCodec getCodec() {
        return codec;
    }
}
