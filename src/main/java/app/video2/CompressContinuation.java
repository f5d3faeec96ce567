package app.video2;

import android.content.Context;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved arguments, label and resumed result of compressVideo between suspensions.
 */
public final class CompressContinuation extends ContinuationImpl {
   public Context context;
   public String inputPath;
   public int height;
   public Object result;
   public int label;
   public final MediaFactory factory;

   public CompressContinuation(MediaFactory factory, Continuation completion) {
      super(completion);
      this.factory = factory;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this object back lets compressVideo resume from the step recorded in label.
      return this.factory.compressVideo(null, null, 0, this);
   }
}
