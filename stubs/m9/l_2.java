// Stand-in for the media library's H.263 reader.
package m9;

public final class l_2 {
    public final y_2 userDataReader;

    public l_2(y_2 userDataReader) {
        this.userDataReader = userDataReader;
    }
}
