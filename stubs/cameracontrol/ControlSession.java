// Stand-in for CameraX's camera control session: the completer its tagged request's result completes.
package cameracontrol;

public class ControlSession {
    public Object pendingCompleter;
}
