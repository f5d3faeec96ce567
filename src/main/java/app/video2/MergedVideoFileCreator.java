package app.video2;

import android.content.Context;

import java.io.File;

import continuation.ContinuationHandle;
import core.UnitValue;
import function.BinaryFunction;
import intrinsic.CoroutineState;
import lambda.SuspendBlock;
import scope.TaskScope;
import util.ResultChecks;

public final class MergedVideoFileCreator extends SuspendBlock implements BinaryFunction {
    public final Context $context;

    public MergedVideoFileCreator(Context context, ContinuationHandle continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new MergedVideoFileCreator(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergedVideoFileCreator) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Name carries the current time in milliseconds, so two calls within the same millisecond
        // get the same path.
        File file = new File(this.$context.getCacheDir(), "merged_video_" + System.currentTimeMillis() + ".mp4");
        // A leftover file is deleted so the returned path starts out absent; the file itself is
        // not created here.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
