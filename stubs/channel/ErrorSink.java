// Stand-in for the error side of Flutter's event sink.
package channel;

public interface ErrorSink {
    void error(String code, String message, Object details);
}
