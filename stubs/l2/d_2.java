// Stand-in for media3's CryptoInfo: j is the framework CryptoInfo it fills.
package l2;

import android.media.MediaCodec;

public final class d_2 {
    public final MediaCodec.CryptoInfo j = new MediaCodec.CryptoInfo();
}
