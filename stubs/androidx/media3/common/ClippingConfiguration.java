// Stand-in for media3's MediaItem.ClippingConfiguration; UNSET is the unset one.
package androidx.media3.common;

public final class ClippingConfiguration {
    public static final ClippingConfiguration UNSET = new ClippingConfiguration(new ClippingConfigurationBuilder());
    public final long startMs;
    public final long endUs;

    public ClippingConfiguration(ClippingConfigurationBuilder builder) {
        this.startMs = builder.startMs;
        this.endUs = builder.endUs;
    }

    /**
     * Compares only start and end, while media3 also compares its boolean clipping flags.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ClippingConfiguration && ((ClippingConfiguration) o).startMs == startMs && ((ClippingConfiguration) o).endUs == endUs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startMs) * 31 + Long.hashCode(endUs);
    }
}
