// Stand-in for media3's API 31 helper that makes platform network events.
package androidx.media3.exoplayer.analytics;

import android.media.metrics.NetworkEvent;

public interface NetworkEventApi {
    static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
