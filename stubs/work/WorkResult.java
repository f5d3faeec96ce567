// Stand-in for a work library's result: a step run before it is handed over, its source and cache key.
package work;

import com.google.android.gms.internal.measurement.pa_2;

public class WorkResult {
    public final Runnable prepare;
    public final pa_2 source;
    final Object key;

    public WorkResult(Runnable prepare, pa_2 source, Object key) {
        this.prepare = prepare;
        this.source = source;
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
