// Stand-in for CameraX's readable options bundle: retrieving an unset option throws IllegalArgumentException.
package androidx.camera.core.impl;

public interface w0_2 extends f0_2 {
    Object i(c_2 option);
}
