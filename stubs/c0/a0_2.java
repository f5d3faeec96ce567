// Stand-in for CameraX's dynamic range.
package c0;

public interface a0_2 {
}
