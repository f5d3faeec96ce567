// Stand-in for media3's MediaItem.Builder: the input URI and its clipping.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItemBuilder {
    public Uri uri;
    public ClippingConfigurationBuilder clippingConfiguration = new ClippingConfigurationBuilder();

    public MediaItem build() {
        return new MediaItem(uri, new ClippingConfiguration(clippingConfiguration));
    }
}
