// Stand-in for Glide's header reader end-of-file exception.
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
