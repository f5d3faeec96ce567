package app.video2;

import java.io.File;
import java.util.List;

import continuation.ContinuationHandle;
import core.UnitValue;
import function.BinaryFunction;
import intrinsic.CoroutineState;
import lambda.SuspendBlock;
import scope.TaskScope;
import util.CollectionChecks;
import util.ResultChecks;

public final class ValidateVideoPaths extends SuspendBlock implements BinaryFunction {
    public final List $inputPaths;

    public ValidateVideoPaths(List list, ContinuationHandle continuation) {
        super(2, continuation);
        this.$inputPaths = list;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ValidateVideoPaths(this.$inputPaths, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValidateVideoPaths block = (ValidateVideoPaths) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        List list = this.$inputPaths;
        // An empty list fails at once; otherwise every path must exist.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Video paths list cannot be empty".toString());
        }
        int i = 0;
        for (Object next : list) {
            int i2 = i + 1;
            // A negative counter means the int overflowed past Integer.MAX_VALUE elements.
            if (i < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            // Each element must be a String, else the cast throws ClassCastException.
            String str = (String) next;
            if (!new File(str).exists()) {
                // The index is zero-based, so a missing second path reports index 1. The first
                // missing path stops the check.
                String message = "Video file at index " + i + " does not exist: " + str;
                throw new IllegalArgumentException(message.toString());
            }
            i = i2;
        }
        return UnitValue.INSTANCE;
    }
}
