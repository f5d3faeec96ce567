// Stand-in for media3 transformer's export exception.
package encoding;

public class EncodeException extends Exception {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
