// Stand-in for CameraX's device quirks: the quirk registered for a class, or null.
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentRegistry {
    public static final Map<Class, Object> components = new ConcurrentHashMap<>();

    public static Object get(Class cls) {
        return components.get(cls);
    }
}
