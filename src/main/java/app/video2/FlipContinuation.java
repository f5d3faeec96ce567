package app.video2;

import android.content.Context;

import java.io.File;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the saved arguments, output file, label and resumed result of flipVideo between
 * suspensions.
 */
public final class FlipContinuation extends ContinuationImpl {
   public Context context;
   public String inputPath;
   public String direction;
   public File outputFile;
   public Object result;
   public int label;
   public final MediaFactory factory;

   public FlipContinuation(MediaFactory factory, Continuation completion) {
      super(completion);
      this.factory = factory;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this object back lets flipVideo resume from the step recorded in label.
      return this.factory.flipVideo(null, null, null, this);
   }
}
