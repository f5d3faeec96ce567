// Stand-in for media3's codec input-buffer enqueuer.
package androidx.media3.exoplayer.mediacodec;

import android.os.Bundle;

import androidx.media3.decoder.CryptoInfo;

public interface MediaCodecBufferEnqueuer {
    /**
     * Takes no offset, while media3's version of this method passes one.
     */
    void queueInputBuffer(int index, int size, long presentationTime, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTime, int flags);

    void flush();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
