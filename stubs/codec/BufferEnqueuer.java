// Stand-in for media3's asynchronous codec buffer enqueuer: the state its handler works on.
package codec;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class BufferEnqueuer {
  public static final ArrayDeque paramsPool = new ArrayDeque();
  public static final Object cryptoLock = new Object();
  public final MediaCodec codec;
  public final AtomicReference pendingError = new AtomicReference();
  public final ConditionVariable conditionVariable = new ConditionVariable();

  public BufferEnqueuer(MediaCodec codec) {
    this.codec = codec;
  }
}
