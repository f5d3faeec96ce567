// Stand-in for the media library's MPEG audio reader.
package m9;

public final class o_2 {
    public final String language;

    public o_2(String language) {
        this.language = language;
    }
}
