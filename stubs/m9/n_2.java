// Stand-in for the media library's LATM reader.
package m9;

public final class n_2 {
    public final String language;

    public n_2(String language) {
        this.language = language;
    }
}
