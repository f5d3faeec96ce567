// Stand-in for the media library's H.262 reader.
package m9;

public final class j_2 {
    public final y_2 userDataReader;

    public j_2(y_2 userDataReader) {
        this.userDataReader = userDataReader;
    }
}
