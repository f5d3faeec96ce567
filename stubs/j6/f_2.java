// Stand-in for the media library's SEI reader for the given caption formats.
package j6;

public final class f_2 {
    public final java.util.List closedCaptionFormats;

    public f_2(java.util.List closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
