// Stand-in for the media library's DTS reader.
package m9;

public final class g_2 {
    public final String language;

    public g_2(String language) {
        this.language = language;
    }
}
