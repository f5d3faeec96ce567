// Stand-in for the media library's ADTS reader.
package m9;

public final class f_2 {
    public final boolean exposeId3;
    public final String language;

    public f_2(boolean exposeId3, String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
    }
}
