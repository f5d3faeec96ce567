// Stand-in for media3's CryptoInfo: the framework CryptoInfo it fills.
package androidx.media3.decoder;

import android.media.MediaCodec;

public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
