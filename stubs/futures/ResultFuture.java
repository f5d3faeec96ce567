// Stand-in for Guava's ListenableFuture under another name.
package futures;

public interface ResultFuture<V> extends future.AsyncFuture<V> {
}
