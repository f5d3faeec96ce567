package app.dispatch2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

/** Takes the still capture and completes the completer with its result or failure. */
public final class StillCaptureTask implements Runnable {
    final CaptureRequester requester;
    final Completer completer;

    public StillCaptureTask(CaptureRequester requester, Completer completer) {
        this.requester = requester;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(requester.capture());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
