// Stand-in for the media library's user data reader for the given caption formats.
package m9;

public final class UserDataReader {
    public final java.util.List closedCaptionFormats;

    public UserDataReader(java.util.List closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
