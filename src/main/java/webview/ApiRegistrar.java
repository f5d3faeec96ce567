package webview;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

// The webview registrar under its fourth name.
public class ApiRegistrar extends ProxyRegistrar {
    public ApiRegistrar(BinaryMessenger messenger, MessageCodec codec) {
        super(messenger, codec);
    }
}
