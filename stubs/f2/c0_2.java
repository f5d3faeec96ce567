// Stand-in for media3's MediaItem.ClippingConfiguration; g is the unset one.
package f2;

public final class c0_2 {
    public static final c0_2 g = new c0_2(new b0_2());
    public final long startMs;
    public final long endUs;

    public c0_2(b0_2 builder) {
        this.startMs = builder.startMs;
        this.endUs = builder.endUs;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c0_2 && ((c0_2) o).startMs == startMs && ((c0_2) o).endUs == endUs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startMs) * 31 + Long.hashCode(endUs);
    }
}
