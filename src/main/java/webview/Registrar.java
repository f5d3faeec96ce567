package webview;

import io.flutter.plugin.common.BinaryMessenger;
import platform.Codec;

// The webview plugin's channel registrar: the messenger and the codec its events use.
public class Registrar {
    public final BinaryMessenger messenger;
    final Codec codec;

    public Registrar(BinaryMessenger messenger, Codec codec) {
        this.messenger = messenger;
        this.codec = codec;
    }

    public channel.Codec getCodec() {
        return codec;
    }

    public Codec codec() {
        return codec;
    }
}
