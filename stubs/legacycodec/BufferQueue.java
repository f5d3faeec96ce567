// Stand-in for the older media library copy's asynchronous codec buffer enqueuer, with its own pool and lock.
package legacycodec;

import android.media.MediaCodec;
import java.util.ArrayDeque;

public class BufferQueue extends codec.BufferEnqueuer {
  public static final ArrayDeque paramsPool = new ArrayDeque();
  public static final Object cryptoLock = new Object();

  public BufferQueue(MediaCodec codec) {
    super(codec);
  }
}
