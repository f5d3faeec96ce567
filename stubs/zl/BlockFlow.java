// Stand-in for kotlinx's callback flow builder: the block's channel flow, buffered and on its context.
package zl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BlockFlow implements FlowStream {
    final Flow delegate;

    public BlockFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this(FlowKt.flowOn(FlowKt.buffer(FlowKt.callbackFlow(block), capacity, overflow), context));
    }

    public BlockFlow(Flow delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
