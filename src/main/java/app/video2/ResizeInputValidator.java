/*
 * Validates resize arguments in a coroutine body: the input file must exist and the target height
 * must be positive, else IllegalArgumentException is thrown; success returns Unit.
 */
package app.video2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResizeInputValidator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String inputPath;
   public final int targetHeight;

   public ResizeInputValidator(String inputPath, int targetHeight, Continuation completion) {
      super(2, completion);
      this.inputPath = inputPath;
      this.targetHeight = targetHeight;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResizeInputValidator(this.inputPath, this.targetHeight, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ResizeInputValidator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The file check comes first, so a missing file is reported even when the height is also
      // invalid.
      if (!(new File(this.inputPath)).exists()) {
         throw new IllegalArgumentException("Input video file does not exist");
      } else {
         // Zero and negative heights fail, for example 0 or -720; 1 is the smallest accepted value
         // and no upper limit is applied.
         if (!(this.targetHeight > 0)) {
            throw new IllegalArgumentException("Target height must be positive");
         } else {
            return Unit.INSTANCE;
         }
      }
   }
}
