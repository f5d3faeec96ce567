package app.video2;

import android.content.Context;

import java.util.List;

import app.media.MediaFactory;
import continuation.ContinuationHandle;
import lambda.ContinuationFrame;

/**
 * Resumption frame for MediaFactory.mergeVideos: stores the resumed result and re-enters it with
 * null arguments, passing this frame.
 */
public final class VideoSplitContinuation extends ContinuationFrame {
    public Context context;
    public List decodedFiles;
    public Object result;
    public int label;
    public final MediaFactory this$0;

    public VideoSplitContinuation(MediaFactory mediaFactory, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = mediaFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before calling back into the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeVideos(null, null, this);
    }
}
