// Stand-in for media3's Util.areEqual.
package xa;

import java.util.Objects;

public final class z_2 {
    public static boolean a(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }
}
