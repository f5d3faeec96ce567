// Stand-in for media3's MediaItem.Builder: the input URI and its clipping.
package f2;

import android.net.Uri;

public final class a0_2 {
    public Uri b;
    public b0_2 d = new b0_2();

    public n0_2 a() {
        return new n0_2(b, new c0_2(d));
    }
}
