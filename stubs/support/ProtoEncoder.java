// Stand-in for Firebase encoders' ProtobufEncoder: varints, doubles, strings and nested messages by tag.
package support;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ProtoEncoder {
    final Map<Class<?>, FieldEncoder> objectEncoders;
    final FieldEncoder fallback;

    public ProtoEncoder(Map objectEncoders, Map valueEncoders, FieldEncoder fallback) {
        this.objectEncoders = objectEncoders;
        this.fallback = fallback;
    }

    public byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, (tag, name, v) -> field(out, tag, v));
        return out.toByteArray();
    }

    void field(ByteArrayOutputStream out, int tag, Object v) {
        if (v == null) return;
        if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
        if (v instanceof Double) {
            varint(out, tag << 3 | 1);
            long bits = Double.doubleToLongBits((Double) v);
            for (int i = 0; i < 8; i++) out.write((int) (bits >> 8 * i));
        } else if (v instanceof Number) {
            varint(out, tag << 3);
            varint(out, ((Number) v).longValue());
        } else {
            byte[] bytes = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : encode(v);
            varint(out, tag << 3 | 2);
            varint(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        }
    }

    static void varint(ByteArrayOutputStream out, long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) out.write((int) (v & 0x7F | 0x80));
        out.write((int) v);
    }
}
