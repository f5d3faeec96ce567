/*
 * Watches capture results until either enough sensor time has passed since the first timestamp or
 * the convergence condition holds. It then resolves its future and returns true. A timeout
 * completes the future with null, while convergence, or having no condition, completes it with the
 * result itself. completer must be set before the first matches() call, because the constructor
 * only creates the future through an IndexedResolver.
 */
package app.dispatch2;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import androidx.camera.core.Logger;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimeoutCaptureListener implements CaptureResultListener {

    public androidx.concurrent.futures.ResolvableFuture completer;
    public volatile Long firstTimestamp;
    public final long timeout;

    public final CaptureCondition strategy;
    public final ListenableFuture future;

    public TimeoutCaptureListener(long timeout, ConvergenceCondition condition) {
        future = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new IndexedResolver(this, 2));
        firstTimestamp = null;
        this.timeout = timeout;
        strategy = condition;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        Long timestamp = totalCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        // Only the first non-null timestamp is kept. Results without a timestamp neither start nor
        // advance the timer.
        if (timestamp != null && firstTimestamp == null) {
            firstTimestamp = timestamp;
        }
        final Long first = firstTimestamp;
        final long limit = timeout;
        if (0L != limit) {
            if (first != null && timestamp != null) {
                // Example: first 1000000, limit 500000 and current 1600000 give a difference of
                // 600000, which exceeds the limit. A timeout of 0 skips this check entirely.
                if (timestamp - first > limit) {
                    completer.set(null);
                    Logger.d("Camera2CapturePipeline", "Wait for capture result timeout, current:" + timestamp + " first: " + first);
                    return true;
                }
            }
        }
        CaptureCondition condition = strategy;
        if (condition != null) {
            boolean converged = true;
            switch (((ConvergenceCondition) condition).mode) {
                case 1:
                    converged = ConvergenceChecks.match(totalCaptureResult, false);
                    break;
                default:
                    converged = ConvergenceChecks.match(totalCaptureResult, true);
                    break;
            }

            // Returning false keeps the listener waiting for later results.
            if (!converged) {
                return false;
            }
        }
        completer.set(totalCaptureResult);
        return true;
    }
}
