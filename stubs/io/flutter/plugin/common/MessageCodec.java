// Stand-in for Flutter's message codec.
package io.flutter.plugin.common;

public interface MessageCodec {
}
