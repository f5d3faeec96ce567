// Stand-in for CameraX's SurfaceOutput.
package c0;

public interface l1_2 {
    void close();
}
