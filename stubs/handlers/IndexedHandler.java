// Stand-in for the crash-report library's indexed handler pool.
package handlers;

public final class IndexedHandler {
    public final int size;

    public IndexedHandler(int size) {
        this.size = size;
    }
}
