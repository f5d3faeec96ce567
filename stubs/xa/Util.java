// Stand-in for media3's Util.areEqual.
package xa;

import java.util.Objects;

public final class Util {
    public static boolean areEqual(Object o1, Object o2) {
        return Objects.equals(o1, o2);
    }
}
