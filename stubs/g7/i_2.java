// Stand-in for Glide's image header Reader.
package g7;

import java.io.IOException;

public interface i_2 {
    int C() throws IOException;

    int D(int length, byte[] buffer) throws IOException;

    short u() throws IOException;

    long skip(long byteCount) throws IOException;
}
