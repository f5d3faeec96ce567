// Stand-in for okio's BufferedSource under its renamed name: the reads the zip parser makes.
package fm;

import java.io.IOException;

public interface e_2 {
    byte readByte() throws IOException;

    // Reads a little-endian 32-bit int.
    int q() throws IOException;
}
