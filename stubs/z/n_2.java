// Stand-in for a CameraX device quirk.
package z;

public interface n_2 {
}
