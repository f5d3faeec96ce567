// Stand-in for media3's Transformer internals at an export's end: the exporter and its progress timer.
package androidx.media3.transformer;

import java.util.Timer;

public final class TransformerSession {
    public final Object exporter;
    public final Timer progressTimer;

    public TransformerSession(Object exporter, Timer progressTimer) {
        this.exporter = exporter;
        this.progressTimer = progressTimer;
    }
}
