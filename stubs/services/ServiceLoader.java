// Stand-in for CameraX's device quirks lookup under another name; one lookup with z.k_2.
package services;

public final class ServiceLoader {
    public static Object get(Class<?> type) {
        return z.k_2.a(type);
    }
}
