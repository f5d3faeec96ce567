// Stand-in for AndroidX's CallbackToFutureAdapter.Completer: completes the future it belongs to.
package concurrent;

public interface Completer {
    void set(Object value);

    void setException(Throwable t);
}
