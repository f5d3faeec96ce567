/*
 * Inside a coroutine, returns a File in the cache directory for extracted audio, named with the
 * current time in milliseconds and an .aac extension, after deleting any existing file of that
 * name.
 */
package app.video2;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ExtractedAudioFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public ExtractedAudioFileCreator(Context context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ExtractedAudioFileCreator(this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExtractedAudioFileCreator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      File tempFile = new File(this.context.getCacheDir(), "extracted_audio_" + System.currentTimeMillis() + ".aac");
      if (tempFile.exists()) {
         tempFile.delete();
      }
      // The returned File is only a path; nothing here writes it, and the outcome of delete is
      // ignored.
      return tempFile;
   }
}
