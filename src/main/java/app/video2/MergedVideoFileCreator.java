package app.video2;

import android.content.Context;

import java.io.File;

import continuation.ContinuationHandle;
import core.UnitValue;
import function.BinaryFunction;
import lambda.SuspendBlock;
import util.ResultChecks;

public final class MergedVideoFileCreator extends SuspendBlock implements BinaryFunction {
    public final Context context;

    public MergedVideoFileCreator(Context context, ContinuationHandle continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new MergedVideoFileCreator(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MergedVideoFileCreator) create(scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Name carries the current time in milliseconds, so two calls within the same millisecond
        // get the same path.
        File file = new File(this.context.getCacheDir(), "merged_video_" + System.currentTimeMillis() + ".mp4");
        // A leftover file is deleted so the returned path starts out absent; the file itself is
        // not created here.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
