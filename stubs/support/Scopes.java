// Stand-in for kotlinx's CoroutineScope(context) factory under a renamed holder.
package support;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
  public static CoroutineScope of(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }
}
