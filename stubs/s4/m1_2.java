// Stand-in for media3 transformer's per-sequence track tracker: the tracks seen and the count expected.
package s4;

import java.util.ArrayList;
import java.util.List;

public final class m1_2 {
    public final List a = new ArrayList();
    public int b = -1;
}
