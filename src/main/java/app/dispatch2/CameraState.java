package app.dispatch2;

// The camera's internal state.
public enum CameraState {
    INITIALIZED, OPENED, CONFIGURED
}
