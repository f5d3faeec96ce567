// Stand-in for CameraX's stream request: its capture control.
package capture;

public interface CaptureRequest {
    CaptureControl control();
}
