// Stand-in for the media library's DTS reader.
package m9;

public final class DtsReader {
    public final String language;

    public DtsReader(String language) {
        this.language = language;
    }
}
