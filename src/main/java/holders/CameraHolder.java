package holders;

// Holds the camera plugin's current camera.
public class CameraHolder {
    public Object camera;
}
