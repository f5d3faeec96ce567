/*
 * Main-thread task that sends one progress value to its reporter's event sink.
 */
package app.video2;

import io.flutter.plugin.common.EventChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    public final double progress;
    public final ProgressReporter reporter;

    public ProgressRunnable(ProgressReporter reporter, double progress) {
        this.reporter = reporter;
        this.progress = progress;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.reporter, "this$0");
        // The sink is read when the task runs, not when it was posted, so a sink set or cleared in
        // between decides delivery; a null sink drops the value.
        EventChannel.EventSink sink = this.reporter.callback;
        if (sink != null) {
            sink.success(Double.valueOf(this.progress));
        }
    }
}
