package app.dispatch2;

// Order of the wrapped request step in the capture pipeline.
public interface WrappedAppender {
    int ORDER = 2;
}
