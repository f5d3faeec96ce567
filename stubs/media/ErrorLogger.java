// Stand-in for media3's malformed-manifest ParserException factory.
package media;

public final class ErrorLogger {
    public static ParserException create(String message, Throwable cause) {
        ParserException e = new ParserException(message);
        e.initCause(cause);
        return e;
    }
}
