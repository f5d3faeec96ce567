// Stand-in for ML Kit's logged event, encoded with the config attached.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class LogBatch {
    public final String eventName;
    public final long timestampMs;
    public LogConfig config;

    public LogBatch(String eventName, long timestampMs) {
        this.eventName = eventName;
        this.timestampMs = timestampMs;
    }
}
