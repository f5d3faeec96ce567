package app.video2;

import channel.ValueSink;
import check.Checks;

public final class ProgressRunnable implements Runnable {
    public final double $value;
    public final ProgressReporter $owner;

    public ProgressRunnable(ProgressReporter progressReporter, double d) {
        this.$owner = progressReporter;
        this.$value = d;
    }

    @Override
    public final void run() {
        ProgressReporter progressReporter = this.$owner;
        Checks.checkParameter(progressReporter, "this$0");
        // Callback is read when the runnable runs; if it is null then, the value is dropped.
        ValueSink sink = progressReporter.callback;
        if (sink != null) {
            sink.success(Double.valueOf(this.$value));
        }
    }
}
