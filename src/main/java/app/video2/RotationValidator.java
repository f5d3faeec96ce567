/*
 * Validates rotation arguments in a coroutine body: the input file must exist and the angle must
 * be a whole multiple of 90 degrees, otherwise IllegalArgumentException is thrown; success returns
 * Unit.
 */
package app.video2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RotationValidator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String inputPath;
   public final float rotationDegrees;

   public RotationValidator(String inputPath, float rotationDegrees, Continuation completion) {
      super(2, completion);
      this.inputPath = inputPath;
      this.rotationDegrees = rotationDegrees;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RotationValidator(this.inputPath, this.rotationDegrees, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RotationValidator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (!(new File(this.inputPath)).exists()) {
         throw new IllegalArgumentException("Input video file does not exist");
      } else {
         // Float remainder keeps the sign, so -90 % 90 is -0.0, which equals 0.0 and passes; 0 and
         // 450 also pass, 45 leaves 45 and fails, and NaN never compares equal, so it fails.
         if (!(this.rotationDegrees % 90.0F == 0.0F)) {
            throw new IllegalArgumentException("Rotation must be a multiple of 90 degrees");
         } else {
            return Unit.INSTANCE;
         }
      }
   }
}
