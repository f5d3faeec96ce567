// Stand-in for a CameraX quirk that enables the gate.
package devicequirks;

public final class EnabledQuirk {
}
