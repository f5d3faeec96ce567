// Stand-in for the media library's H.263 reader.
package androidx.media3.extractor.ts;

public final class H263Reader {
    public final UserDataReader userDataReader;

    public H263Reader(UserDataReader userDataReader) {
        this.userDataReader = userDataReader;
    }
}
