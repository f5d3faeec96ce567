// Stand-in for the media library's LATM reader.
package androidx.media3.extractor.ts;

public final class LatmReader {
    public final String language;

    public LatmReader(String language) {
        this.language = language;
    }
}
