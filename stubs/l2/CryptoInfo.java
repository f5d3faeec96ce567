// Stand-in for media3's CryptoInfo: the framework CryptoInfo it fills.
package l2;

import android.media.MediaCodec;

public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
