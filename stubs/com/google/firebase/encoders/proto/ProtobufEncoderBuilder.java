// Stand-in for Firebase encoders' ProtobufEncoder.Builder.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoderBuilder {
    public final Map<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    /**
     * The library's fallback throws EncodingException; this stub throws IllegalArgumentException.
     */
    public final ObjectEncoder fallbackEncoder = (v, w) -> {
        throw new IllegalArgumentException("Couldn't find encoder for type " + v.getClass().getCanonicalName());
    };
}
