package app.video2;

import android.content.Context;

import java.util.List;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for MediaFactory.mergeVideos: stores the resumed result and re-enters it with
 * null arguments, passing this frame.
 */
public final class MergeVideosContinuation extends ContinuationImpl {
    public Context context;
    public List inputPaths;
    public Object result;
    public int label;
    public final MediaFactory factory;

    public MergeVideosContinuation(MediaFactory factory, Continuation completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.factory.mergeVideos(null, null, this);
    }
}
