// Stand-in for the media library's AC-4 reader.
package m9;

public final class d_2 {
    public final String language;

    public d_2(String language) {
        this.language = language;
    }
}
