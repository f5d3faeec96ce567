// Stand-in for media3's asynchronous codec buffer enqueuer: the state its handler works on.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class AsynchronousMediaCodecBufferEnqueuer {
  public static final ArrayDeque MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque();
  public static final Object QUEUE_SECURE_LOCK = new Object();
  public final MediaCodec codec;
  public final AtomicReference pendingRuntimeException = new AtomicReference();
  public final ConditionVariable conditionVariable = new ConditionVariable();

  public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec) {
    this.codec = codec;
  }
}
