// Stand-in for media3's ProgressHolder (an export's progress in percent), also Crashlytics' MiddleOutStrategy (a trimmer to trimmedSize frames).
package androidx.media3.transformer;

public final class ProgressHolder {
    public int progress;

    public ProgressHolder(int progress) {
        this.progress = progress;
    }

    public int trimmedSize;

    public ProgressHolder(int trimmedSize, int kind, int progress) {
        this(progress);
        this.trimmedSize = trimmedSize;
    }

    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] trace) {
        if (trace.length <= trimmedSize) return trace;
        int back = trimmedSize / 2, front = trimmedSize - back;
        StackTraceElement[] out = new StackTraceElement[trimmedSize];
        System.arraycopy(trace, 0, out, 0, front);
        System.arraycopy(trace, trace.length - back, out, front, back);
        return out;
    }
}
