/*
 * Supplies window layout flows for an activity in one of two modes chosen by state. In the
 * wrapping mode the call is forwarded to another provider held in source. In the standalone mode
 * it builds a callback flow from an ActivityFlowBlock over this object, buffers it so the producer
 * suspends when full, and moves upstream work onto the main dispatcher. The fields are set only in
 * constructors, and state alone decides which branch windowLayoutInfo takes.
 */
package flow;

import android.app.Activity;

import androidx.window.layout.adapter.WindowBackend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.window.layout.ActivityFlowBlock;
import androidx.window.layout.WindowMetricsCalculatorCompat;
import androidx.window.layout.WindowInfoTracker;

public final class ActivityFlowProvider implements WindowInfoTracker {
    /**
     * Any value other than 0 builds a flow; the shown constructors set only 0 or 1.
     */
    public int state;
    /**
     * The state 0 branch casts this to ActivityFlowProvider, so in wrapping mode it must hold one;
     * standalone mode fixes it to the metrics calculator.
     */
    public final Object source;
    /**
     * Holds the IntParam in wrapping mode or the WindowBackend in standalone mode;
     * windowLayoutInfo does not read it directly.
     */
    public final Object sink;

    public ActivityFlowProvider(ActivityFlowProvider activityFlowProvider) {
        // The delegating constructor already sets state to 0, so the assignment after it repeats
        // that value.
        this(activityFlowProvider, new xe.IntParam(10));
        this.state = 0;
    }

    @Override
    public final Flow windowLayoutInfo(Activity activity) {
        // State 0 delegates to the wrapped provider; otherwise a new flow is built.
        switch (this.state) {
            case 0:
                // If the wrapped provider is also in state 0, the call recurses down the chain
                // until a provider in another state builds the flow.
                return ((ActivityFlowProvider) this.source).windowLayoutInfo(activity);
            default:
                ActivityFlowBlock block = new ActivityFlowBlock(this, activity, null);
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // Buffer uses the default channel capacity and suspends the producer instead of
                // dropping values; flowOn with the empty context adds no context change.
                Flow blockFlow = FlowKt.flowOn(FlowKt.buffer(FlowKt.callbackFlow(block), Channel.BUFFERED, BufferOverflow.SUSPEND), context);
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // flowOn rejects a context holding a Job, so the same check runs here before the
                // main dispatcher is applied.
                if (mainDispatcher.get(Job.Key) != null) {
                    throw new IllegalArgumentException("Flow context cannot contain job in it. Had " + mainDispatcher);
                }
                // The flow is re-bound only when mainDispatcher differs from the default context.
                // Otherwise the block flow is returned as is.
                return Intrinsics.areEqual(mainDispatcher, context) ? blockFlow : FlowKt.flowOn(blockFlow, mainDispatcher);
        }
    }

    /**
     * Wrapping mode: state 0, with the provider to forward to in source and the IntParam in sink.
     */
    public ActivityFlowProvider(ActivityFlowProvider activityFlowProvider, xe.IntParam intParam) {
        this.state = 0;
        this.source = activityFlowProvider;
        this.sink = intParam;
    }

    /**
     * Standalone mode: state 1, with source fixed to WindowMetricsCalculatorCompat.INSTANCE.
     */
    public ActivityFlowProvider(WindowBackend layoutBackend) {
        this.state = 1;
        this.source = WindowMetricsCalculatorCompat.INSTANCE;
        this.sink = layoutBackend;
    }
}
