package scannerstart;

// What the scanner reports once started: texture, size, torch state and camera count.
public class StartInfo {
    public final long textureId;
    public final double width, height;
    public final int torchState, cameraCount;

    public StartInfo(long textureId, double width, double height, int torchState, int cameraCount) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.torchState = torchState;
        this.cameraCount = cameraCount;
    }
}
