// Stand-in for kotlinx's Job context key under a renamed holder.
package i8;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key job = kotlinx.coroutines.Job.Key;
}
