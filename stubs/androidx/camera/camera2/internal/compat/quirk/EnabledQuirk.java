// Stand-in for a CameraX quirk that enables the gate.
package androidx.camera.camera2.internal.compat.quirk;

public final class EnabledQuirk {
}
