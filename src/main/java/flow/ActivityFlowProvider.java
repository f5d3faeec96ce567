package flow;

import android.app.Activity;

import bm.QueueLoader;

import kotlin.jvm.internal.Intrinsics;

import u5.ActivityFlowBlock;
import u5.DefaultSource;
import u5.FlowSource;

import wl.UploadQueue;

import zl.BlockFlow;
import zl.FlowStream;

/**
 * Two modes chosen by state. At 0 it delegates to the wrapped provider in source. At 1 it builds a
 * fresh flow per call.
 */
public final class ActivityFlowProvider implements FlowSource {
    public int state;
    public final Object source;
    public final Object sink;

    public ActivityFlowProvider(ActivityFlowProvider activityFlowProvider) {
        this(activityFlowProvider, new xe.IntParam(10));
        this.state = 0;
    }

    /**
     * In state 0, source must be an ActivityFlowProvider, or the cast throws ClassCastException.
     */
    @Override
    public final FlowStream createFlow(Activity activity) {
        // State 0 delegates to the wrapped provider; otherwise a new flow is built.
        switch (this.state) {
            case 0:
                return ((ActivityFlowProvider) this.source).createFlow(activity);
            default:
                ActivityFlowBlock block = new ActivityFlowBlock(this, activity, null);
                dl.DefaultContext context = dl.DefaultContext.instance;
                BlockFlow blockFlow = new BlockFlow(block, context, -2, yl.OverflowPolicy.SUSPEND);
                UploadQueue uploadQueue = QueueLoader.queue;
                // A context carrying a job element is rejected with IllegalArgumentException, and
                // its text goes into the message.
                if (uploadQueue.getElement(i8.ContextKeys.job) != null) {
                    throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + uploadQueue);
                }
                // The flow is re-bound only when uploadQueue differs from the default context.
                // Otherwise the block flow is returned as is.
                return Intrinsics.areEqual(uploadQueue, context) ? blockFlow : je.FlowOps.onContext(blockFlow, uploadQueue, 0, null, 6);
        }
    }

    public ActivityFlowProvider(ActivityFlowProvider activityFlowProvider, xe.IntParam intParam) {
        this.state = 0;
        this.source = activityFlowProvider;
        this.sink = intParam;
    }

    /**
     * Standalone mode: state 1, with source fixed to DefaultSource.instance.
     */
    public ActivityFlowProvider(v5.LayoutBackend layoutBackend) {
        this.state = 1;
        this.source = DefaultSource.instance;
        this.sink = layoutBackend;
    }
}
