// Stand-in for the media library's H.265 reader.
package p4;

public final class t_2 {
    public final j6.f_2 seiReader;

    public t_2(j6.f_2 seiReader) {
        this.seiReader = seiReader;
    }
}
