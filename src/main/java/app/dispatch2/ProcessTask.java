/*
 * Runs one image-processing request on a worker and feeds the outcome into a future completer: the
 * processor's return value sets it, and a RuntimeException fails it.
 */
package app.dispatch2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import events.BundledTask;
import java.util.function.Function;
import androidx.camera.core.ImageProcessor;

/** Runs the image processor (the processor task's second value) on the request and completes the completer. */
public final class ProcessTask implements Runnable {
    final BundledTask processor;
    final ImageProcessor.Request request;
    final Completer completer;

    public ProcessTask(BundledTask processor, ImageProcessor.Request request, Completer completer, int kind) {
        this.processor = processor;
        this.request = request;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            // The cast is unchecked, so a second value that is not a Function throws
            // ClassCastException here, which also fails the completer.
            completer.set(((Function<ImageProcessor.Request, Object>) processor.second).apply(request));
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
