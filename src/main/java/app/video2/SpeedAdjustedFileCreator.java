/*
 * Inside a coroutine, builds a File in the cache directory for a speed-adjusted MP4, naming it
 * with the current time in milliseconds and deleting any existing file at that path before
 * returning it.
 */
package app.video2;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpeedAdjustedFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public SpeedAdjustedFileCreator(Context context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SpeedAdjustedFileCreator(this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SpeedAdjustedFileCreator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      File tempFile = new File(this.context.getCacheDir(), "speed_adjusted_video_" + System.currentTimeMillis() + ".mp4");
      if (tempFile.exists()) {
         tempFile.delete();
      }
      // Only the path object comes back; nothing here writes the file, and a failed delete passes
      // silently.
      return tempFile;
   }
}
