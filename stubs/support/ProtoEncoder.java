// Stand-in for Firebase encoders' ProtobufEncoder: varints, doubles, strings and nested messages by tag.
package support;

import androidx.datastore.preferences.protobuf.i_2;
import androidx.datastore.preferences.protobuf.r_2;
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
        r_2 out = new r_2();
        objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, (tag, name, v) -> field(out, tag, v));
        return out.a();
    }

    void field(r_2 out, int tag, Object v) {
        if (v == null) return;
        if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
        if (v instanceof Double) {
            out.T(Double.doubleToLongBits((Double) v), tag);
        } else if (v instanceof Number) {
            out.e0(((Number) v).longValue(), tag);
        } else {
            out.P(tag, new i_2(v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8) : encode(v)));
        }
    }
}
