// Stand-in for the media library's H.265 reader.
package androidx.media3.extractor.ts;

public final class H265Reader {
    public final SeiReader seiReader;

    public H265Reader(SeiReader seiReader) {
        this.seiReader = seiReader;
    }
}
