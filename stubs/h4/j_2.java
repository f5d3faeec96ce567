// Stand-in for CameraX's Quirks: the first quirk of a class.
package h4;

import java.util.List;

public class j_2 {
    public final List<Object> a;

    public j_2(List<Object> a) {
        this.a = a;
    }

    public Object f(Class<?> type) {
        for (Object quirk : a) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
