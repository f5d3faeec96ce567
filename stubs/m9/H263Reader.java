// Stand-in for the media library's H.263 reader.
package m9;

public final class H263Reader {
    public final UserDataReader userDataReader;

    public H263Reader(UserDataReader userDataReader) {
        this.userDataReader = userDataReader;
    }
}
