// Stand-in for media3's MediaItem.Builder: the input URI and its clipping.
package f2;

import android.net.Uri;

public final class MediaItemBuilder {
    public Uri uri;
    public ClippingConfigurationBuilder clippingConfiguration = new ClippingConfigurationBuilder();

    public MediaItem build() {
        return new MediaItem(uri, new ClippingConfiguration(clippingConfiguration));
    }
}
