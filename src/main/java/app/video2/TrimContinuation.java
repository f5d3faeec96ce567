/*
 * Keeps trimVideo's saved context, input path, start and end times, step label and last result
 * across its suspensions.
 */
package app.video2;

import android.content.Context;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimContinuation extends ContinuationImpl {
   public Context context;
   public String inputPath;
   public long startTime;
   public long endTime;
   public Object result;
   public int label;
   public final MediaFactory factory;

   public TrimContinuation(MediaFactory factory, Continuation completion) {
      super(completion);
      this.factory = factory;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Resuming re-enters trimVideo with this continuation so it carries on from the recorded
      // label; the other arguments are null and 0L here.
      return this.factory.trimVideo(null, null, 0L, 0L, this);
   }
}
