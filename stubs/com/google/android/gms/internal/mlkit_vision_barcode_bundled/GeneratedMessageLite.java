// Stand-in for protobuf-lite's generated message base: default instances by class, builders from dynamicMethod(null, 5).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite {
    public static final Map<Class<?>, GeneratedMessageLite> defaults = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(GeneratedMessageLite message, int operation);

    public final MessageLiteBuilder createBuilder() {
        return (MessageLiteBuilder) dynamicMethod(null, 5);
    }
}
