/*
 * Tracks one capture session in a shared SessionRegistry. Construction adds it to the open set
 * under the registry lock. release adds it to the closing set under that lock, then completes its
 * closed future at once through finishClose.
 */
package app.dispatch2;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.ResolvableFuture;

// A camera capture session: registered while open, released into the closing set, then finished.
public class CaptureSession {
    public final SessionRegistry registry;
    final ResolvableFuture closed = new ResolvableFuture();

    public CaptureSession(SessionRegistry registry) {
        this.registry = registry;
        synchronized (registry.lock) {
            registry.sessions.add(this);
        }
    }

    public ListenableFuture release() {
        synchronized (registry.lock) {
            registry.closing.add(this);
        }
        finishClose();
        return closed;
    }

    public void finishClose() {
        closed.set(null);
    }
}
