package webview;

import io.flutter.plugin.common.BinaryMessenger;
import platform.Codec;

// The webview registrar under its fourth name.
public class ApiRegistrar extends ProxyRegistrar {
    public ApiRegistrar(BinaryMessenger messenger, Codec codec) {
        super(messenger, codec);
    }
}
