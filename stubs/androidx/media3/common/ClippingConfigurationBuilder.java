// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (start in ms, end in us).
package androidx.media3.common;

public final class ClippingConfigurationBuilder {
    public long startMs;
    public long endUs = Long.MIN_VALUE;

    public ClippingConfigurationBuilder() {
    }

    public ClippingConfigurationBuilder(ClippingConfiguration config) {
        this.startMs = config.startMs;
        this.endUs = config.endUs;
    }

    /**
     * Accepts negatives, while media3 throws IllegalArgumentException for a negative start.
     */
    public void setStartPositionMs(long startMs) {
        this.startMs = startMs;
    }

    public void setEndPositionUs(long endUs) {
        this.endUs = endUs;
    }
}
