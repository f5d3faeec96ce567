// Stand-in for the media library's section reader around a section payload reader.
package m9;

public final class t_2 implements x_2 {
    public final m6.b_2 reader;

    public t_2(m6.b_2 reader) {
        this.reader = reader;
    }
}
