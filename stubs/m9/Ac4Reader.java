// Stand-in for the media library's AC-4 reader.
package m9;

public final class Ac4Reader {
    public final String language;

    public Ac4Reader(String language) {
        this.language = language;
    }
}
