// Stand-in for the media library's user data reader for the given caption formats.
package m9;

public final class y_2 {
    public final java.util.List closedCaptionFormats;

    public y_2(java.util.List closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
