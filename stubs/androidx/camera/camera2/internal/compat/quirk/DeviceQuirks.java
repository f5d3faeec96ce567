// Stand-in for CameraX's device quirks: one shared set.
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.Quirks;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceQuirks {
    public static final Quirks all = new Quirks(new CopyOnWriteArrayList<>());

    public static Object get(Class type) {
        return all.get(type);
    }
}
