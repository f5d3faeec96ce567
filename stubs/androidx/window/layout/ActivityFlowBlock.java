// Stand-in for the window library's callback-flow block: sends each layout info of the activity from the provider's backend, unregistering when the flow closes.
package androidx.window.layout;

import android.app.Activity;
import androidx.core.util.Consumer;
import flow.ActivityFlowProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import androidx.window.layout.adapter.WindowBackend;

public final class ActivityFlowBlock implements Function2<Object, Object, Object> {
    final ActivityFlowProvider provider;
    final Activity activity;

    public ActivityFlowBlock(ActivityFlowProvider provider, Activity activity, Continuation continuation) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ProducerScope producer = (ProducerScope) scope;
        WindowBackend backend = (WindowBackend) provider.sink;
        Consumer callback = producer::offer;
        backend.registerLayoutChangeCallback(activity, Runnable::run, callback);
        return ProduceKt.awaitClose(producer, () -> {
            backend.unregisterLayoutChangeCallback(callback);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
