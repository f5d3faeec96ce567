package io.flutter.plugins.camera;

import io.flutter.plugin.common.MessageCodec;

// The camera plugin's message codec.
public class PigeonCodec implements MessageCodec {
    public static final PigeonCodec INSTANCE = new PigeonCodec();
}
