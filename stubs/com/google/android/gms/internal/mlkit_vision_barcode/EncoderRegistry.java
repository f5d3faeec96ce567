// Stand-in for ML Kit's generated encoder config: the field encoders of the logged types.
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoderBuilder;
import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry {
    public static EncoderRegistry INSTANCE;
    final Map<Class<?>, ObjectEncoder> encoders = new HashMap<>();

    EncoderRegistry() {
        encoders.put(EncodableBatch.class, (v, w) -> w.add(1, "logEvent", ((EncodableBatch) v).batch));
        encoders.put(LogBatch.class, (v, w) -> {
            LogBatch b = (LogBatch) v;
            w.add(1, "eventName", b.eventName);
            w.add(2, "timestampMs", b.timestampMs);
            w.add(3, "config", b.config);
        });
        encoders.put(LogConfig.class, (v, w) -> {
            w.add(1, "isJsonLogging", ((LogConfig) v).useJson);
            w.add(2, "enabled", ((LogConfig) v).enabled);
        });
    }

    public void configureJson(JsonDataEncoderBuilder builder) {
        builder.encoders.putAll(encoders);
    }

    public void configureProto(ProtobufEncoderBuilder builder) {
        builder.objectEncoders.putAll(encoders);
    }
}
