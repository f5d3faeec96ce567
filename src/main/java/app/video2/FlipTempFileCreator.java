/*
 * Coroutine body that picks a fresh output path in the app cache directory for a flipped video and
 * returns it as a File without creating the file. Calling invoke builds a new instance through
 * create and runs invokeSuspend with Unit.
 */
package app.video2;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlipTempFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public FlipTempFileCreator(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlipTempFileCreator(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlipTempFileCreator) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; the Unit passed by invoke never
        // fails.
        ResultKt.throwOnFailure(result);
        // The name embeds the current time in milliseconds, e.g. a clock of 1000 gives
        // flip_video_1000.mp4, so two calls in the same millisecond get the same path.
        File file = new File(this.context.getCacheDir(), "flip_video_" + System.currentTimeMillis() + ".mp4");
        // A leftover file with that name is removed so the returned path starts out empty; the
        // result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
