/*
 * A single background thread named Measurement Worker runs tasks one at a time in submission
 * order; submit and enqueue behave the same.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The measurement worker: one thread that runs queued tasks in order.
public final class UploadQueue {
    /**
     * Volatile, so assertOnWorker on any thread sees the thread the factory created.
     */
    volatile Thread worker;
    final ExecutorService executor = Executors.newSingleThreadExecutor(r -> worker = new Thread(r, "Measurement Worker"));

    public void submit(Runnable task) {
        executor.execute(task);
    }

    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    public void assertOnWorker() {
        if (Thread.currentThread() != worker) throw new IllegalStateException("Call expected from worker thread");
    }
}
