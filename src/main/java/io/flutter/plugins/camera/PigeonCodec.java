package io.flutter.plugins.camera;

import platform.Codec;

// The camera plugin's message codec.
public class PigeonCodec implements Codec {
    public static final PigeonCodec INSTANCE = new PigeonCodec();
}
