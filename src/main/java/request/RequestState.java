package request;

/**
 * Whether a permission request is waiting for the user's answer.
 */
public final class RequestState {
    public boolean inProgress;
}
