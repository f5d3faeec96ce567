package webview;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

// The webview registrar under its third name.
public class ProxyRegistrar extends BaseRegistrar {
    public ProxyRegistrar(BinaryMessenger messenger, MessageCodec codec) {
        super(messenger, codec);
    }
}
