// Stand-in for media3's MediaItem: a local URI and its clipping.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;
    public final ClippingConfiguration clippingConfiguration;

    public MediaItem(Uri uri, ClippingConfiguration clipping) {
        this.uri = uri;
        clippingConfiguration = clipping;
    }
}
