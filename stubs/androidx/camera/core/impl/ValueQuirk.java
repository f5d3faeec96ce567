// Stand-in for a CameraX quirk carrying its value.
package androidx.camera.core.impl;

public class ValueQuirk {
    public Object value;
}
