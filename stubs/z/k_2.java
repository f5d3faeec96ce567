// Stand-in for CameraX's device quirks: the list this device has (none until added).
package z;

import java.util.ArrayList;

public final class k_2 {
    public static final h4.j_2 quirks = new h4.j_2(new ArrayList<>());

    public static Object a(Class<?> type) {
        return quirks.f(type);
    }
}
