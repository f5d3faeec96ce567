package app.dispatch2;

// Camera control: the capture callbacks registered on it.
public final class CameraHandle {
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
