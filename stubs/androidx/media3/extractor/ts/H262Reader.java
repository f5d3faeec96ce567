// Stand-in for the media library's H.262 reader.
package androidx.media3.extractor.ts;

public final class H262Reader {
    public final UserDataReader userDataReader;

    public H262Reader(UserDataReader userDataReader) {
        this.userDataReader = userDataReader;
    }
}
