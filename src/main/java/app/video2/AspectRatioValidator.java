/*
 * Checks the arguments for an aspect-ratio operation as a coroutine body: invokeSuspend throws
 * IllegalArgumentException when the input file is absent or the ratio is not digits, a colon and
 * digits, and otherwise returns Unit.
 */
package app.video2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class AspectRatioValidator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String aspectRatio;
   public final String inputPath;

   public AspectRatioValidator(String inputPath, String aspectRatio, Continuation completion) {
      super(2, completion);
      this.inputPath = inputPath;
      this.aspectRatio = aspectRatio;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AspectRatioValidator(this.inputPath, this.aspectRatio, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh copy bound to the given completion and runs it at once with Unit
      // as the resumed value.
      return ((AspectRatioValidator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (!(new File(this.inputPath)).exists()) {
         throw new IllegalArgumentException("Input video file does not exist");
      } else {
         // A false result from the Regex check rejects the value; the message names '16:9' as the
         // expected form.
         if (!(new Regex("\\d+:\\d+")).matches(this.aspectRatio)) {
            // Kotlin's matches needs the whole string to fit the pattern, so '4:3' passes while '
            // 4:3', '4:3:1' or '4/3' are rejected.
            throw new IllegalArgumentException("Aspect ratio must be in format 'width:height' (e.g., '16:9')");
         } else {
            return Unit.INSTANCE;
         }
      }
   }
}
