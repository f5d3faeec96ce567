// Stand-in for media3's ParserException.
package androidx.media3.common;

import java.io.IOException;

public final class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }

    /**
     * Sets no malformed flag, unlike media3.
     */
    public static ParserException createForMalformedManifest(String message, Throwable cause) {
        ParserException e = new ParserException(message);
        e.initCause(cause);
        return e;
    }
}
