package app.video2;

import android.content.Context;

import app.media.MediaFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for MediaFactory.removeAudio: stores the resumed result and re-enters it with
 * null arguments, passing this frame.
 */
public final class RemoveAudioContinuation extends ContinuationImpl {
    public Context context;
    public String inputPath;
    public Object result;
    public int label;
    public final MediaFactory factory;

    public RemoveAudioContinuation(MediaFactory factory, Continuation completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.factory.removeAudio(null, null, this);
    }
}
