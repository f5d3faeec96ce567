package app.dispatch2;

/** A track format waiting to be reported: the format, its selection reason and its session. */
public final class FormatUpdate {
    public final Object format;
    public final int reason;
    public final Object sessionId;

    public FormatUpdate(Object format, int reason, String sessionId, int kind) {
        this.format = format;
        this.reason = reason;
        this.sessionId = sessionId;
    }
}
