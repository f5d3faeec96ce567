// Stand-in for the media library's parsable byte array: data a, read position b, limit c.
package xa;

import java.nio.charset.StandardCharsets;

public final class r_2 {
    public final byte[] a;
    public int b;
    public int c;

    public r_2(byte[] data) {
        a = data;
        c = data.length;
    }

    public int r() {
        return a[b++] & 0xFF;
    }

    public String o(int length) {
        String s = new String(a, b, length, StandardCharsets.UTF_8);
        b += length;
        return s;
    }

    public void C(int count) {
        b += count;
    }

    public void B(int position) {
        b = position;
    }
}
