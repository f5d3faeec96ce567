package app.video2;

import java.io.File;

import continuation.ContinuationHandle;
import core.UnitValue;
import function.BinaryFunction;
import intrinsic.CoroutineState;
import lambda.SuspendBlock;
import scope.TaskScope;
import util.ResultChecks;

public final class ValidateSpeedParams extends SuspendBlock implements BinaryFunction {
    public final String $inputPath;
    public final float $speedMultiplier;

    public ValidateSpeedParams(String str, float f, ContinuationHandle continuation) {
        super(2, continuation);
        this.$inputPath = str;
        this.$speedMultiplier = f;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ValidateSpeedParams(this.$inputPath, this.$speedMultiplier, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The block's result is discarded; only its exceptions reach the caller.
        ValidateSpeedParams block = (ValidateSpeedParams) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The file check comes first, so a missing file is reported even when the multiplier is
        // also bad.
        if (!new File(this.$inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist".toString());
        }
        // The negated test also rejects NaN, not just zero and negatives; any positive value,
        // however large, passes.
        if (!(this.$speedMultiplier > 0.0f)) {
            throw new IllegalArgumentException("Speed multiplier must be positive".toString());
        }
        return UnitValue.INSTANCE;
    }
}
