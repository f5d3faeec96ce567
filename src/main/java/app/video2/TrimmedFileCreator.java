/*
 * Inside a coroutine, returns a cache-directory File for a trimmed MP4 named with the current time
 * in milliseconds, after deleting any file already at that path.
 */
package app.video2;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrimmedFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public TrimmedFileCreator(Context context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TrimmedFileCreator(this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TrimmedFileCreator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      File tempFile = new File(this.context.getCacheDir(), "trimmed_video_" + System.currentTimeMillis() + ".mp4");
      if (tempFile.exists()) {
         tempFile.delete();
      }
      // The returned File is only a path; no file is created here, and the result of delete is
      // ignored.
      return tempFile;
   }
}
