// Stand-in for the media library's H.265 reader.
package androidx.media3.extractor.ts;

public final class H265Reader {
    public final j6.f_2 seiReader;

    public H265Reader(j6.f_2 seiReader) {
        this.seiReader = seiReader;
    }
}
