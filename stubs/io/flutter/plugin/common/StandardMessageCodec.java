// Stand-in for Flutter's standard message codec; in process, messages pass undecoded.
package io.flutter.plugin.common;

public final class StandardMessageCodec implements MessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
