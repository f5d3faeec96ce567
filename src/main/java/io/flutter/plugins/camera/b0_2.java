package io.flutter.plugins.camera;

import platform.Codec;

// The camera plugin's message codec.
public class b0_2 implements Codec {
    public static final b0_2 d = new b0_2();
}
