// Stand-in for CameraX's surface-closed exception: the closed deferrable surface in X.
package androidx.camera.core.impl;

public class h0_2 extends Exception {
    public final i0_2 X;

    public h0_2(String message, i0_2 surface) {
        super(message);
        X = surface;
    }
}
