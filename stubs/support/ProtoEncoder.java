// Stand-in for Firebase encoders' ProtobufEncoder: varints, doubles, strings and nested messages by tag.
package support;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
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
        CodedOutputStream out = new CodedOutputStream();
        objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, (tag, name, v) -> field(out, tag, v));
        return out.toByteArray();
    }

    void field(CodedOutputStream out, int tag, Object v) {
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
