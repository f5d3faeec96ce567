// Stand-in for CameraX's device quirks: the quirk registered for a class, or null; one store with devicequirks.DeviceQuirks.
package registry;

public final class ComponentRegistry {
    public static Object get(Class cls) {
        return devicequirks.DeviceQuirks.get(cls);
    }
}
