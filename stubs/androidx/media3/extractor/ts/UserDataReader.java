// Stand-in for the media library's user data reader for the given caption formats.
package androidx.media3.extractor.ts;

public final class UserDataReader {
    public final java.util.List closedCaptionFormats;

    public UserDataReader(java.util.List closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
