/*
 * Validates an input path and a direction string inside a coroutine: the path must name an
 * existing file and the direction must not be empty, otherwise invokeSuspend throws
 * IllegalArgumentException; on success it returns Unit.
 */
package app.video2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DirectionValidator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String direction;
   public final String inputPath;

   public DirectionValidator(String inputPath, String direction, Continuation completion) {
      super(2, completion);
      this.inputPath = inputPath;
      this.direction = direction;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DirectionValidator(this.inputPath, this.direction, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DirectionValidator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure passed in as the resumed value before any check runs.
      ResultKt.throwOnFailure(result);
      if (!(new File(this.inputPath)).exists()) {
         throw new IllegalArgumentException("Input video file does not exist");
      } else {
         // Only emptiness is tested, so even a single space is accepted; because the file check
         // runs first, a missing file is reported even when direction is also empty.
         if (!(this.direction.length() > 0)) {
            throw new IllegalArgumentException("Direction must not empty");
         } else {
            return Unit.INSTANCE;
         }
      }
   }
}
