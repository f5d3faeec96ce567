// Stand-in for a media3 transformer wait: blocks until done, then rethrows the failure.
package streams;

public interface Stream {
    void awaitCompletion();
}
