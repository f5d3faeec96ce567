// Stand-in for a Kotlin coroutine context (the background dispatcher) under a renamed name.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface DispatcherContext extends CoroutineContext {
}
