/*
 * Coroutine body that checks a speed-change request: the input file must exist and the multiplier
 * must be positive, or IllegalArgumentException is thrown. Calling invoke runs a fresh instance
 * from create and returns Unit whatever invokeSuspend yields.
 */
package app.video2;

import java.io.File;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValidateSpeedParams extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String inputPath;
    public final float speedMultiplier;

    public ValidateSpeedParams(String inputPath, float speedMultiplier, Continuation continuation) {
        super(2, continuation);
        this.inputPath = inputPath;
        this.speedMultiplier = speedMultiplier;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ValidateSpeedParams(this.inputPath, this.speedMultiplier, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ValidateSpeedParams) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only existence is tested, so a directory at the path also passes.
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        // The negated comparison also rejects NaN, because NaN > 0 is false. Zero and negative
        // values fail the same way, e.g. 0.0 and -1.5.
        if (!(this.speedMultiplier > 0.0f)) {
            throw new IllegalArgumentException("Speed multiplier must be positive");
        }
        return Unit.INSTANCE;
    }
}
