// Stand-in for CameraX's capture control.
package capture;

public interface CaptureControl {
    void start();
}
