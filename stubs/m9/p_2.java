// Stand-in for the media library's PES reader around an elementary stream reader.
package m9;

public final class p_2 implements x_2 {
    public final Object reader;

    public p_2(Object reader) {
        this.reader = reader;
    }
}
