// Stand-in for ML Kit's generated encoder config: the field encoders of the logged types.
package support;

import java.util.HashMap;
import java.util.Map;
import json.JsonEncoderBuilder;
import logging.LogBatch;

public final class EncoderRegistry {
    public static EncoderRegistry INSTANCE;
    final Map<Class<?>, FieldEncoder> encoders = new HashMap<>();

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

    public void configureJson(JsonEncoderBuilder builder) {
        builder.encoders.putAll(encoders);
    }

    public void configureProto(ProtoEncoderBuilder builder) {
        builder.objectEncoders.putAll(encoders);
    }
}
