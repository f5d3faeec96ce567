// Stand-in for Firebase encoders' JsonDataEncoderBuilder; the built encoder is the builder itself.
package json;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import support.FieldEncoder;

public final class JsonEncoderBuilder {
    public final Map<Class<?>, FieldEncoder> encoders = new HashMap<>();
    public boolean ignoreNullValues;

    public JsonEncoderBuilder build() {
        return this;
    }

    public String encode(Object value) {
        StringBuilder b = new StringBuilder();
        write(b, value);
        return b.toString();
    }

    void write(StringBuilder b, Object value) {
        FieldEncoder e = value == null ? null : encoders.get(value.getClass());
        if (e == null) {
            b.append(value == null || value instanceof Number || value instanceof Boolean ? String.valueOf(value) : JSONObject.quote(value.toString()));
            return;
        }
        b.append('{');
        int start = b.length();
        e.encode(value, (tag, name, v) -> {
            if (v == null && ignoreNullValues) return;
            if (b.length() > start) b.append(',');
            b.append(JSONObject.quote(name)).append(':');
            write(b, v);
        });
        b.append('}');
    }
}
