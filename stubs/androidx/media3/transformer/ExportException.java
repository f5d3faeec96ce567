// Stand-in for media3's ExportException.
package androidx.media3.transformer;

/**
 * Carries no error code, unlike media3's.
 */
public final class ExportException extends Exception {
    public ExportException(String message, Throwable cause) {
        super(message, cause);
    }
}
