// Stand-in for the media library's AC-3 reader.
package m9;

public final class b_2 {
    public final String language;

    public b_2(String language) {
        this.language = language;
    }
}
