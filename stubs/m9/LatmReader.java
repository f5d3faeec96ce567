// Stand-in for the media library's LATM reader.
package m9;

public final class LatmReader {
    public final String language;

    public LatmReader(String language) {
        this.language = language;
    }
}
