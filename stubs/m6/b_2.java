// Stand-in for the media library's pass-through section payload reader of one MIME type.
package m6;

public final class b_2 {
    public final String mimeType;

    public b_2(String mimeType) {
        this.mimeType = mimeType;
    }
}
