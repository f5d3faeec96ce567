// Stand-in for a CameraX quirk that asks for the executor workaround.
package androidx.camera.camera2.internal.compat.quirk;

public final class ExecutorWorkaroundQuirk {
}
