// Stand-in for the older media library copy's asynchronous codec buffer enqueuer, with its own pool and lock.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodec;
import java.util.ArrayDeque;

public class AsynchronousMediaCodecBufferEnqueuer extends androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer {
  public static final ArrayDeque MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque();
  public static final Object QUEUE_SECURE_LOCK = new Object();

  public AsynchronousMediaCodecBufferEnqueuer(MediaCodec codec) {
    super(codec);
  }
}
