// Stand-in for CameraX's quirk set: the quirks that apply to this device.
package quirks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QuirkSet {
    public final List<Object> quirks = new CopyOnWriteArrayList<>();

    public Object get(Class type) {
        for (Object q : quirks) if (type.isInstance(q)) return q;
        return null;
    }

    public boolean contains(Class type) {
        return get(type) != null;
    }
}
