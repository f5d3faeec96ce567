// Stand-in for the media library's SEI reader for the given caption formats.
package androidx.media3.extractor.ts;

public final class SeiReader {
    public final java.util.List closedCaptionFormats;

    public SeiReader(java.util.List closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
