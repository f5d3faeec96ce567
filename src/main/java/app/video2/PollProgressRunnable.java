/*
 * Polls a Transformer export's progress and forwards the percentage as a fraction to the shared
 * ProgressReporter. It reschedules itself on the same handler.
 */
package app.video2;

import android.os.Handler;

import androidx.media3.transformer.Transformer;

import androidx.media3.transformer.ProgressHolder;

public final class PollProgressRunnable implements Runnable {
    public final int variant;
    public final Handler handler;
    public final Transformer transformer;
    public final ProgressHolder progressHolder;

    public PollProgressRunnable(Transformer transformer, ProgressHolder progressHolder, Handler handler, int variant) {
        this.variant = variant;
        this.transformer = transformer;
        this.progressHolder = progressHolder;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // This status decides whether polling continues; the progress value only decides what gets
        // reported.
        int status = this.transformer.getProgress(this.progressHolder);
        // A negative progress is skipped, while a value such as 45 is reported as 0.45.
        if (this.progressHolder.progress >= 0) {
            ProgressReporter.holder.getInstance().reportProgress(this.progressHolder.progress / 100.0d);
        }
        // Polls again every 200 ms while the status is non-zero.
        if (status != 0) {
            this.handler.postDelayed(this, 200L);
        }
    }
}
