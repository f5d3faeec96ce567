// Stand-in for media3's codec input-buffer enqueuer.
package w2;

import android.os.Bundle;

public interface MediaCodecBufferEnqueuer {
    void queueInputBuffer(int index, int size, long presentationTime, int flags);

    void queueSecureInputBuffer(int index, l2.CryptoInfo cryptoInfo, long presentationTime, int flags);

    void flush();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
