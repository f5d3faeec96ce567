package app.dispatch2;

/** Takes one still capture and returns its result. */
public interface CaptureRequester {
    Object capture() throws Exception;
}
