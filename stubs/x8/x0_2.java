// Stand-in for media3's media source holder: uid, active period ids and first window index.
package x8;

import java.util.ArrayList;
import java.util.List;

public final class x0_2 {
    public final Object b = new Object();
    public final List c = new ArrayList();
    public int d;
}
