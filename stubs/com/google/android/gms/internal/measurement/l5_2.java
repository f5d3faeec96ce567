// Stand-in for a renamed library holder: an export's progress (percent in Y), or a middle-out stack-trace trimmer to max frames.
package com.google.android.gms.internal.measurement;

public final class l5_2 {
    public int Y;

    public l5_2(int progress) {
        this.Y = progress;
    }

    public int max;

    public l5_2(int max, int kind, int progress) {
        this(progress);
        this.max = max;
    }

    public StackTraceElement[] c(StackTraceElement[] trace) {
        if (trace.length <= max) return trace;
        int back = max / 2, front = max - back;
        StackTraceElement[] out = new StackTraceElement[max];
        System.arraycopy(trace, 0, out, 0, front);
        System.arraycopy(trace, trace.length - back, out, front, back);
        return out;
    }
}
