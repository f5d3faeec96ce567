/*
 * Routes messages on a Handler's thread to one of four targets chosen by kind: a dialog (0), a
 * media3 input-buffer enqueuer (1), an ExoPlayer 2 enqueuer (2), or a coroutine context for
 * session updates (any other kind, set to 3 by the coroutine constructor). For both enqueuer
 * kinds, codec failures are not thrown on this thread. They are stored in the enqueuer's
 * pendingRuntimeException, keeping only the first, and used MessageParams objects go back to the
 * enqueuer class's shared pool. The two enqueuer kinds number their messages differently, and only
 * kind 1 has a parameter-update message.
 */
package app.broadcast;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;


import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecBufferEnqueuer;
import androidx.media3.exoplayer.mediacodec.MessageParams;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;


import com.google.firebase.sessions.SessionUpdateTask;

import support.Launcher;

public final class MessageDispatchHandler extends Handler {
  /**
   * Holds a WeakReference to the dialog for kind 0, an enqueuer for kinds 1 and 2, and a
   * CoroutineContext otherwise; kind decides which cast handleMessage applies.
   */
  public final Object target;
  public final int kind;

  public MessageDispatchHandler(CoroutineContext backgroundDispatcher) {
    // Bound to the main looper, so session messages are handled on the main thread.
    super(Looper.getMainLooper());
    this.kind = 3;
    Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
    this.target = backgroundDispatcher;
  }

  public MessageDispatchHandler(DialogInterface dialogInterface) {
    // No looper is passed, so the handler binds to the calling thread's Looper. The dialog is only
    // weakly held, so a pending message cannot keep it reachable.
    this.kind = 0;
    this.target = new WeakReference(dialogInterface);
  }

  public MessageDispatchHandler(Object target, Looper looper, int kind) {
    super(looper);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void handleMessage(Message msg) {
    int code = msg.what;
    Object pending = null;
    switch (this.kind) {
      case 0:
        // The three button codes are negative (-3, -2, -1) and cannot collide with the dismiss
        // code 1. The listener comes from msg.obj and receives the dialog, which is null once it
        // has been collected.
        if (code == DialogInterface.BUTTON_NEUTRAL || code == DialogInterface.BUTTON_NEGATIVE
            || code == DialogInterface.BUTTON_POSITIVE) {
          ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), msg.what);
          return;
        } else {
          if (code == 1) {
            ((DialogInterface) msg.obj).dismiss();
            return;
          }
          // Any other code is ignored.
          return;
        }
      case 1: {
        AsynchronousMediaCodecBufferEnqueuer enqueuer = (AsynchronousMediaCodecBufferEnqueuer) this.target;
        enqueuer.getClass();
        int what = msg.what;
        // Code 1 queues a clear input buffer described by a pooled MessageParams.
        if (what == 1) {
          MessageParams params = (MessageParams) msg.obj;
          int index = params.index;
          int offset = params.offset;
          int size = params.size;
          long presentationTimeUs = params.presentationTimeUs;
          int flags = params.flags;
          try {
            enqueuer.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
          } catch (RuntimeException e) {
            AtomicReference pendingError = enqueuer.pendingRuntimeException;
            // Stores this error only if none is stored yet. The loop retries while the
            // compare-and-set fails but the slot still reads null, and it stops once this error or
            // an earlier one is present, so the first error wins.
            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
            }
          }
          // Marked for return to the pool after the branch, whether queueing succeeded or failed.
          pending = params;
        } else if (what == 2) {
          MessageParams params = (MessageParams) msg.obj;
          int index = params.index;
          int offset = params.offset;
          MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
          long presentationTimeUs = params.presentationTimeUs;
          int flags = params.flags;
          try {
            // Secure queueing is serialised across all enqueuers through the static QUEUE_SECURE_LOCK.
            synchronized (AsynchronousMediaCodecBufferEnqueuer.QUEUE_SECURE_LOCK) {
              enqueuer.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
            }
          } catch (RuntimeException e) {
            AtomicReference pendingError = enqueuer.pendingRuntimeException;
            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
            }
          }
          pending = params;
        } else if (what == 3) {
          // Code 3 opens the condition variable, releasing any thread blocked on it.
          enqueuer.conditionVariable.open();
        } else if (what == 4) {
          Bundle bundle = (Bundle) msg.obj;
          try {
            // Code 4 applies a Bundle of codec parameters and carries no pooled params.
            enqueuer.codec.setParameters(bundle);
          } catch (RuntimeException e) {
            AtomicReference pendingError = enqueuer.pendingRuntimeException;
            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
            }
          }
        } else {
          AtomicReference pendingError = enqueuer.pendingRuntimeException;
          // An unknown code becomes an IllegalStateException whose message is the code, stored
          // like a codec failure.
          IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(msg.what));
          while (!pendingError.compareAndSet(null, illegalStateException) && pendingError.get() == null) {
          }
        }
        if (pending != null) {
          ArrayDeque pool = AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL;
          // The pool is a static ArrayDeque shared by every enqueuer, so additions lock on it.
          synchronized (pool) {
            pool.add(pending);
          }
          return;
        }
        return;
      }
      case 2: {
        com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer bufferQueue = (com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer) this.target;
        bufferQueue.getClass();
        int what = msg.what;
        // Kind 2 numbers its codes one lower than kind 1: 0 queues, 1 queues securely, and 2 opens
        // the condition variable. It has no parameter message, so code 3 here is recorded as an
        // error.
        if (what == 0) {
          MessageParams params = (MessageParams) msg.obj;
          int index = params.index;
          int offset = params.offset;
          int size = params.size;
          long presentationTimeUs = params.presentationTimeUs;
          int flags = params.flags;
          try {
            bufferQueue.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
          } catch (RuntimeException e) {
            AtomicReference pendingError = bufferQueue.pendingRuntimeException;
            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
            }
          }
          pending = params;
        } else if (what == 1) {
          MessageParams params = (MessageParams) msg.obj;
          int index = params.index;
          int offset = params.offset;
          MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
          long presentationTimeUs = params.presentationTimeUs;
          int flags = params.flags;
          try {
            synchronized (com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer.QUEUE_SECURE_LOCK) {
              bufferQueue.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
            }
          } catch (RuntimeException e) {
            AtomicReference pendingError = bufferQueue.pendingRuntimeException;
            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {
            }
          }
          pending = params;
        } else if (what == 2) {
          bufferQueue.conditionVariable.open();
        } else {
          AtomicReference pendingError = bufferQueue.pendingRuntimeException;
          IllegalStateException illegalStateException = new IllegalStateException(String.valueOf(msg.what));
          while (!pendingError.compareAndSet(null, illegalStateException) && pendingError.get() == null) {
          }
        }
        if (pending != null) {
          ArrayDeque pool = com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecBufferEnqueuer.MESSAGE_PARAMS_INSTANCE_POOL;
          synchronized (pool) {
            pool.add(pending);
          }
          return;
        }
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Only code 3 carries a session update. Other messages are logged as unexpected and passed
        // to the default Handler behaviour.
        if (msg.what != 3) {
          Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + msg);
          super.handleMessage(msg);
          return;
        }
        BaseBundle data = msg.getData();
        String sessionData;
        // A missing data bundle or missing extra yields an empty string rather than null.
        if (data == null || (sessionData = data.getString("SessionUpdateExtra")) == null) {
          sessionData = "";
        }
        Log.d("SessionLifecycleClient", "Session update received.");
        // Each update launches a new SessionUpdateTask in a fresh scope built from the stored
        // context.
        Launcher.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.target), null, new SessionUpdateTask(sessionData, null), 3);
        return;
      }
    }
  }
}
