package webview;

import io.flutter.plugin.common.BinaryMessenger;
import platform.Codec;

// The webview registrar under its third name.
public class ProxyRegistrar extends BaseRegistrar {
    public ProxyRegistrar(BinaryMessenger messenger, Codec codec) {
        super(messenger, codec);
    }
}
