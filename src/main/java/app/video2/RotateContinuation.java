package app.video2;

import android.content.Context;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for MediaFactory.rotateVideo: stores the resumed result and re-enters it with
 * null and zero arguments, passing this frame.
 */
public final class RotateContinuation extends ContinuationImpl {
    public Context context;
    public String inputPath;
    public float degrees;
    public Object result;
    public int label;
    public final MediaFactory factory;

    public RotateContinuation(MediaFactory factory, Continuation completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.factory.rotateVideo(null, null, 0.0f, this);
    }
}
