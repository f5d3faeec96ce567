// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (start in ms, end in us).
package f2;

public final class b0_2 {
    public long startMs;
    public long endUs = Long.MIN_VALUE;

    public b0_2() {
    }

    public b0_2(c0_2 config) {
        this.startMs = config.startMs;
        this.endUs = config.endUs;
    }

    public void c(long startMs) {
        this.startMs = startMs;
    }

    public void b(long endUs) {
        this.endUs = endUs;
    }
}
