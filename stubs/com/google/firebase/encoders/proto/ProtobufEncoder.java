// Stand-in for Firebase encoders' ProtobufEncoder: varints, doubles, strings and nested messages by tag.
package com.google.firebase.encoders.proto;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import com.google.firebase.encoders.ObjectEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ProtobufEncoder {
    final Map<Class<?>, ObjectEncoder> objectEncoders;
    final ObjectEncoder fallback;

    /**
     * valueEncoders is dropped here, though Firebase's encoder uses it.
     */
    public ProtobufEncoder(Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
        this.objectEncoders = objectEncoders;
        this.fallback = fallback;
    }

    public byte[] encode(Object value) {
        CodedOutputStream out = new CodedOutputStream();
        objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, (tag, name, v) -> field(out, tag, v));
        return out.toByteArray();
    }

    void field(CodedOutputStream out, int tag, Object v) {
        // Only null is left out here, while Firebase's encoder also skips zero, false and empty
        // strings.
        if (v == null) return;
        if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
        if (v instanceof Double) {
            out.writeFixed64(Double.doubleToLongBits((Double) v), tag);
        } else if (v instanceof Number) {
            out.writeUInt64(((Number) v).longValue(), tag);
        } else {
            out.writeBytes(tag, new ByteString(v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : encode(v)));
        }
    }
}
