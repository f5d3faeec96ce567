// Stand-in for a work library's result: a step run before it is handed over, its source and cache key.
package work;

import android.util.Pair;

public class WorkResult {
    public final Runnable prepare;
    public final Pair source;
    final Object key;

    public WorkResult(Runnable prepare, Pair source, Object key) {
        this.prepare = prepare;
        this.source = source;
        this.key = key;
    }

    public Object key() {
        return key;
    }
}
