// Stand-in for the measurement library's flag: a name and a default, its value read from the flag store.
package cc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class e0_2 {
    public static final List<e0_2> defined = new ArrayList<>();
    // The flag store: values by flag name, or by "appId|name" for one app.
    public static final Map<String, Object> values = new ConcurrentHashMap<>();
    public static final e0_2 W0 = new e0_2("measurement.bundle.persist_arrays", false);
    public final String name;
    final Object def;

    public e0_2(String name, Object def) {
        this.name = name;
        this.def = def;
        defined.add(this);
    }

    public Object get(String appId) {
        Object v = appId == null ? null : values.get(appId + "|" + name);
        if (v == null) v = values.get(name);
        return v == null ? def : v;
    }

    public Object b() {
        return get(null);
    }
}
