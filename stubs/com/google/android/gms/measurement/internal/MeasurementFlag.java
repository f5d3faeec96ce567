// Stand-in for the measurement library's flag: a name and a default, its value read from the flag store.
package com.google.android.gms.measurement.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeasurementFlag {
    // The flag store: values by flag name, or by "appId|name" for one app.
    public static final Map<String, Object> values = new ConcurrentHashMap<>();
    public static final MeasurementFlag BUNDLE_PERSIST_ARRAYS = new MeasurementFlag("measurement.bundle.persist_arrays", false);
    public final String name;
    final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(String appId) {
        Object v = appId == null ? null : values.get(appId + "|" + name);
        if (v == null) v = values.get(name);
        return v == null ? defaultValue : v;
    }

    public Object get() {
        return get(null);
    }
}
