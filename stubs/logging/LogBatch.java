// Stand-in for ML Kit's logged event, encoded with the config attached.
package logging;

public final class LogBatch {
    public final String eventName;
    public final long timestampMs;
    public support.LogConfig config;

    public LogBatch(String eventName, long timestampMs) {
        this.eventName = eventName;
        this.timestampMs = timestampMs;
    }
}
