// Stand-in for kotlinx's CoroutineScope.cancel under its renamed holder.
package util;

import java.util.concurrent.CancellationException;

public final class ScopeUtil {
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
