/*
 * Decoder input buffer, constructed with mode 1, that also carries a timestamp in milliseconds.
 */
package bundle;

import androidx.media3.decoder.InputBuffer;

public final class LongHolder extends InputBuffer {
    public long timestampMillis;

    public LongHolder() {
        super(1);
    }
}
