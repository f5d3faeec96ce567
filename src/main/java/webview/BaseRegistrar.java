package webview;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

// The webview registrar under its second name.
public class BaseRegistrar extends Registrar {
    public BaseRegistrar(BinaryMessenger messenger, MessageCodec codec) {
        super(messenger, codec);
    }
}
