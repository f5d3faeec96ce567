package app.video2;

import java.io.File;

import continuation.ContinuationHandle;
import core.UnitValue;
import function.BinaryFunction;
import lambda.SuspendBlock;
import util.ResultChecks;

public final class ValidateSpeedParams extends SuspendBlock implements BinaryFunction {
    public final String inputPath;
    public final float speedMultiplier;

    public ValidateSpeedParams(String inputPath, float speedMultiplier, ContinuationHandle continuation) {
        super(2, continuation);
        this.inputPath = inputPath;
        this.speedMultiplier = speedMultiplier;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new ValidateSpeedParams(this.inputPath, this.speedMultiplier, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The block's result is discarded; only its exceptions reach the caller.
        ((ValidateSpeedParams) create(scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The file check comes first, so a missing file is reported even when the multiplier is
        // also bad.
        if (!new File(this.inputPath).exists()) {
            throw new IllegalArgumentException("Input video file does not exist");
        }
        // The negated test also rejects NaN, not just zero and negatives; any positive value,
        // however large, passes.
        if (!(this.speedMultiplier > 0.0f)) {
            throw new IllegalArgumentException("Speed multiplier must be positive");
        }
        return UnitValue.INSTANCE;
    }
}
