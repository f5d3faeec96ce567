// Stand-in for the media library's AC-4 reader.
package androidx.media3.extractor.ts;

public final class Ac4Reader {
    public final String language;

    public Ac4Reader(String language) {
        this.language = language;
    }
}
