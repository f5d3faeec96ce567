// Stand-in for okio's RealBufferedSource under its renamed name, reading an InputStream.
package fm;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class r_2 implements e_2 {
    private final InputStream in;

    public r_2(InputStream in) {
        this.in = in;
    }

    @Override
    public byte readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return (byte) b;
    }

    @Override
    public int q() throws IOException {
        return (readByte() & 0xff) | (readByte() & 0xff) << 8 | (readByte() & 0xff) << 16 | (readByte() & 0xff) << 24;
    }
}
