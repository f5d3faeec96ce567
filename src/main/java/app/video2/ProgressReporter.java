/*
 * Clamps progress fractions and posts them to the main thread, where ProgressRunnable hands them
 * to the Flutter event sink held in callback.
 */
package app.video2;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;
import reporting.ReporterHolder;

public final class ProgressReporter {
    /**
     * PollProgressRunnable reaches the reporter through holder.getInstance().
     */
    public static final ReporterHolder holder = new ReporterHolder();
    public static volatile ProgressReporter instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * While this is null, posted values are dropped when they run.
     */
    public EventChannel.EventSink callback;

    // Clamps the value to [0, 1] and delivers it on the main thread.
    public final void reportProgress(double progress) {
        if (progress < 0.0d) {
            progress = 0.0d;
        } else if (progress > 1.0d) {
            progress = 1.0d;
        }
        // For example, 1.3 is posted as 1.0 and -0.2 as 0.0.
        this.handler.post(new ProgressRunnable(this, progress));
    }
}
