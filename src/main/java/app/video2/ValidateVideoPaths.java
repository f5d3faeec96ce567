package app.video2;

import java.io.File;
import java.util.List;

import continuation.ContinuationHandle;
import core.UnitValue;
import function.BinaryFunction;
import lambda.SuspendBlock;
import util.CollectionChecks;
import util.ResultChecks;

public final class ValidateVideoPaths extends SuspendBlock implements BinaryFunction {
    public final List inputPaths;

    public ValidateVideoPaths(List inputPaths, ContinuationHandle continuation) {
        super(2, continuation);
        this.inputPaths = inputPaths;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new ValidateVideoPaths(this.inputPaths, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ValidateVideoPaths) create(scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // An empty list fails at once; otherwise every path must exist.
        if (this.inputPaths.isEmpty()) {
            throw new IllegalArgumentException("Video paths list cannot be empty");
        }
        int index = 0;
        for (Object element : this.inputPaths) {
            int nextIndex = index + 1;
            // A negative counter means the int overflowed past Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            // Each element must be a String, else the cast throws ClassCastException.
            String path = (String) element;
            if (!new File(path).exists()) {
                // The index is zero-based, so a missing second path reports index 1. The first
                // missing path stops the check.
                throw new IllegalArgumentException("Video file at index " + index + " does not exist: " + path);
            }
            index = nextIndex;
        }
        return UnitValue.INSTANCE;
    }
}
