// Stand-in for kotlinx's Deferred under a renamed name.
package coroutines;

import kotlinx.coroutines.Deferred;

public interface DeferredResult extends Deferred<Object> {
}
