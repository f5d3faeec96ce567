// Stand-in for media3's MediaItem: a local URI and its clipping.
package f2;

import android.net.Uri;

public final class n0_2 {
    public final Uri b;
    public final c0_2 e;

    public n0_2(Uri uri, c0_2 clipping) {
        this.b = uri;
        this.e = clipping;
    }
}
