// Stand-in for the media library's DTS reader.
package androidx.media3.extractor.ts;

public final class DtsReader {
    public final String language;

    public DtsReader(String language) {
        this.language = language;
    }
}
