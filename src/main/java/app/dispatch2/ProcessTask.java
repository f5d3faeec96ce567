package app.dispatch2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import events.BundledTask;
import java.util.function.Function;
import processing.ImageRequest;

/** Runs the image processor (the processor task's second value) on the request and completes the completer. */
public final class ProcessTask implements Runnable {
    final BundledTask processor;
    final ImageRequest request;
    final Completer completer;

    public ProcessTask(BundledTask processor, ImageRequest request, Completer completer, int kind) {
        this.processor = processor;
        this.request = request;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(((Function<ImageRequest, Object>) processor.second).apply(request));
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
