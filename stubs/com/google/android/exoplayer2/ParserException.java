// Stand-in for the older ExoPlayer copy's ParserException, a kind of the media3 copy's unchecked one.
package com.google.android.exoplayer2;

public class ParserException extends parser.ParsingException {
    public ParserException(Throwable cause) {
        super(cause);
    }
}
