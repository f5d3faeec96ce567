package app.video2;

import android.content.Context;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the input path, aspect ratio, label and resumed result of cropVideo between
 * suspensions.
 */
public final class CropContinuation extends ContinuationImpl {
   public Context context;
   public String inputPath;
   public String aspectRatio;
   public Object result;
   public int label;
   public final MediaFactory factory;

   public CropContinuation(MediaFactory factory, Continuation completion) {
      super(completion);
      this.factory = factory;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this object back lets cropVideo resume from the step recorded in label.
      return this.factory.cropVideo(null, null, null, this);
   }
}
