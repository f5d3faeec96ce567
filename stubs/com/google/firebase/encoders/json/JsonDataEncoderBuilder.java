// Stand-in for Firebase encoders' JsonDataEncoderBuilder; the built encoder is the builder itself.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public final class JsonDataEncoderBuilder {
    public final Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();
    public boolean ignoreNullValues;

    public JsonDataEncoderBuilder build() {
        return this;
    }

    public String encode(Object value) {
        StringBuilder b = new StringBuilder();
        write(b, value);
        return b.toString();
    }

    void write(StringBuilder b, Object value) {
        ObjectEncoder e = value == null ? null : encoders.get(value.getClass());
        // Types with no encoder, collections included, become quoted toString text here, while
        // Firebase's encoder writes collections as JSON arrays and throws for other unregistered
        // types.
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
