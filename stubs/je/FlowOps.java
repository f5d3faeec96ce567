// Stand-in for kotlinx's flowOn fusion: the flow collected on the given context.
package je;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import zl.BlockFlow;
import zl.FlowStream;

public final class FlowOps {
    public static FlowStream onContext(FlowStream flow, CoroutineContext context, int capacity, BufferOverflow overflow, int defaults) {
        return new BlockFlow(FlowKt.flowOn(flow, context));
    }
}
