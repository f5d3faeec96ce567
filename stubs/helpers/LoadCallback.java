// Stand-in for emoji2's metadata loader callback.
package helpers;

import java.nio.ByteBuffer;

public interface LoadCallback {
    void onLoaded(ByteBuffer metadata);

    void onFailed(Throwable error);
}
