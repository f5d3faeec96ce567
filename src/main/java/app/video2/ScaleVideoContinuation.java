package app.video2;

import android.content.Context;

import app.media.MediaFactory;
import continuation.ContinuationHandle;
import lambda.ContinuationFrame;

/**
 * Resumption frame for MediaFactory.rotateVideo: stores the resumed result and re-enters it with
 * null and zero arguments, passing this frame.
 */
public final class ScaleVideoContinuation extends ContinuationFrame {
    public Context context;
    public String path;
    public float scale;
    public Object result;
    public int label;
    public final MediaFactory this$0;

    public ScaleVideoContinuation(MediaFactory mediaFactory, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = mediaFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rotateVideo(null, null, 0.0f, this);
    }
}
