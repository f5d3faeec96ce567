package camera;

/** A video operation's failure, "Failed to <operation>: <message>". */
public final class OperationException extends Exception {
    public OperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
