// Stand-in for CameraX's device quirks under a renamed holder; one store with devicequirks.DeviceQuirks.
package z;

public final class k_2 {
    public static Object a(Class<?> type) {
        return devicequirks.DeviceQuirks.get(type);
    }
}
