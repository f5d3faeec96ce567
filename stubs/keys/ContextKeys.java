// Stand-in for kotlinx's Job context key under its renamed holder.
package keys;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key JOB_KEY = kotlinx.coroutines.Job.Key;
}
