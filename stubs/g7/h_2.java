// Stand-in for Glide's header reader end-of-file exception.
package g7;

import java.io.IOException;

public class h_2 extends IOException {
    public h_2() {
        super("Unexpectedly reached end of a file");
    }
}
