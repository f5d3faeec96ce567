// Stand-in for protobuf-lite's generated message base: default instances by class, builders from n(null, 5).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class f1_2 {
    public static final Map<Class<?>, f1_2> defaults = new ConcurrentHashMap<>();

    public static void i(Class<?> type, f1_2 defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object n(f1_2 message, int operation);

    public final b1_2 d() {
        return (b1_2) n(null, 5);
    }
}
