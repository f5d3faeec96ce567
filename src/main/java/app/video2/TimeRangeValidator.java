/*
 * Validates a time range and an input file in a coroutine body, throwing IllegalArgumentException
 * at the first failed rule and returning Unit when all pass. The range checks run before the file
 * lookup, so bad times are reported without touching the file system.
 */
package app.video2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimeRangeValidator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long endTime;
   public final String inputPath;
   public final long startTime;

   public TimeRangeValidator(long startTime, long endTime, String inputPath, Continuation completion) {
      super(2, completion);
      this.startTime = startTime;
      this.endTime = endTime;
      this.inputPath = inputPath;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TimeRangeValidator(this.startTime, this.endTime, this.inputPath, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((TimeRangeValidator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Zero is accepted as a start; -1 is rejected.
      if (!(this.startTime >= 0L)) {
         throw new IllegalArgumentException("Start time must be non-negative");
      } else {
         // Equal bounds fail, so start 0 with end 0 is rejected while 0 to 1 passes; only the raw
         // long values are compared.
         if (!(this.endTime > this.startTime)) {
            throw new IllegalArgumentException("End time must be greater than start time");
         } else {
            if (!(new File(this.inputPath)).exists()) {
               throw new IllegalArgumentException("Input video file does not exist");
            } else {
               return Unit.INSTANCE;
            }
         }
      }
   }
}
