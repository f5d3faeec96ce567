/*
 * Coroutine body that checks a list of input video paths. It rejects an empty list and stops at
 * the first path whose file does not exist, naming that zero-based index in the
 * IllegalArgumentException message. Calling invoke runs a fresh instance from create and returns
 * Unit.
 */
package app.video2;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ValidateVideoPaths extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List inputPaths;

    public ValidateVideoPaths(List inputPaths, Continuation continuation) {
        super(2, continuation);
        this.inputPaths = inputPaths;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ValidateVideoPaths(this.inputPaths, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ValidateVideoPaths) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.inputPaths.isEmpty()) {
            throw new IllegalArgumentException("Video paths list cannot be empty");
        }
        // The index counts elements from zero, so a missing third path is reported as index 2.
        int index = 0;
        for (Object element : this.inputPaths) {
            int nextIndex = index + 1;
            // The index only goes negative after int overflow past Integer.MAX_VALUE elements, and
            // throwIndexOverflow reports that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // A non-String element throws ClassCastException here, and a null element makes new
            // File throw NullPointerException.
            String path = (String) element;
            if (!new File(path).exists()) {
                throw new IllegalArgumentException("Video file at index " + index + " does not exist: " + path);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
