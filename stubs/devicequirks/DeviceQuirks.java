// Stand-in for CameraX's device quirks: one shared set.
package devicequirks;

import quirks.QuirkSet;

public final class DeviceQuirks {
    public static final QuirkSet all = new QuirkSet();

    public static Object get(Class type) {
        return all.get(type);
    }
}
