// Stand-in for the media library's AC-3 reader.
package androidx.media3.extractor.ts;

public final class Ac3Reader {
    public final String language;

    public Ac3Reader(String language) {
        this.language = language;
    }
}
