/*
 * Inside a coroutine, confirms that the input path exists on disk, throwing
 * IllegalArgumentException when it does not and returning Unit when it does.
 */
package app.video2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InputPathValidator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String inputPath;

   public InputPathValidator(String inputPath, Continuation completion) {
      super(2, completion);
      this.inputPath = inputPath;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InputPathValidator(this.inputPath, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Invoking runs a fresh copy straight away with Unit as its resumed value, so each call
      // repeats the check.
      return ((InputPathValidator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The file system is queried on every run; a directory path also counts as existing.
      if (!(new File(this.inputPath)).exists()) {
         throw new IllegalArgumentException("Input video file does not exist");
      } else {
         return Unit.INSTANCE;
      }
   }
}
