package app.video2;

import android.content.Context;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved arguments, label and resumed result of extractAudio between suspensions.
 */
public final class ExtractAudioContinuation extends ContinuationImpl {
   public Context context;
   public String inputPath;
   public Object result;
   public int label;
   public final MediaFactory factory;

   public ExtractAudioContinuation(MediaFactory factory, Continuation completion) {
      super(completion);
      this.factory = factory;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this object back lets extractAudio resume from the step recorded in label.
      return this.factory.extractAudio(null, null, this);
   }
}
