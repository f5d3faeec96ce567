// Stand-in for a CameraX quirk that asks for the executor workaround.
package devicequirks;

public final class ExecutorWorkaroundQuirk {
}
