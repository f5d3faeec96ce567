package webview;

import io.flutter.plugin.common.BinaryMessenger;
import platform.Codec;

// The webview registrar under its second name.
public class BaseRegistrar extends Registrar {
    public BaseRegistrar(BinaryMessenger messenger, Codec codec) {
        super(messenger, codec);
    }
}
