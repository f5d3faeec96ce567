// Stand-in for media3's codec input-buffer enqueuer.
package w2;

import android.os.Bundle;

public interface k_2 {
    void a(int index, int size, long presentationTime, int flags);

    void f(int index, l2.d_2 cryptoInfo, long presentationTime, int flags);

    void flush();

    void setParameters(Bundle bundle);

    void shutdown();

    void start();
}
