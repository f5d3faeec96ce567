package app.video2;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for MediaFactory.getThumbnail: stores the resumed result and re-enters it
 * with zero and null arguments, passing this frame.
 */
public final class ThumbnailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaFactory factory;

    public ThumbnailContinuation(MediaFactory factory, Continuation completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.factory.getThumbnail(0, 0L, null, null, null, null, this);
    }
}
