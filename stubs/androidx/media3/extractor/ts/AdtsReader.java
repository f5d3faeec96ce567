// Stand-in for the media library's ADTS reader.
package androidx.media3.extractor.ts;

public final class AdtsReader {
    public final boolean exposeId3;
    public final String language;

    public AdtsReader(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
    }
}
