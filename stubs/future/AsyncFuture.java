// Stand-in for Guava's ListenableFuture.
package future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface AsyncFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
