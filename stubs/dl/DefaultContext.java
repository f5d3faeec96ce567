// Stand-in for Kotlin's EmptyCoroutineContext under a renamed name: no elements.
package dl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DefaultContext implements CoroutineContext {
    public static final DefaultContext instance = new DefaultContext();

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }
}
