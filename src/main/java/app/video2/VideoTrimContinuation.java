package app.video2;

import app.media.MediaFactory;
import continuation.ContinuationHandle;
import lambda.ContinuationFrame;

/**
 * Resumption frame for MediaFactory.getThumbnail: stores the resumed result and re-enters it
 * with zero and null arguments, passing this frame.
 */
public final class VideoTrimContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final MediaFactory this$0;

    public VideoTrimContinuation(MediaFactory mediaFactory, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = mediaFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getThumbnail(0, 0L, null, null, null, null, this);
    }
}
