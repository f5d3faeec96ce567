// Stand-in for AndroidX window's consumer proxy handler: accept maps the value and hands it on.
package androidx.window.core;

import androidx.core.util.Consumer;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import androidx.window.layout.adapter.extensions.LayoutInfoMapper;

public final class ConsumerHandler implements InvocationHandler {
    private final Consumer callback;
    private final LayoutInfoMapper mapper;

    public ConsumerHandler(Consumer callback, LayoutInfoMapper mapper) {
        this.callback = callback;
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                callback.accept(mapper.map(args[0]));
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            // Every other method, not just toString, gets this label; the window library's handler
            // throws for unknown methods.
            default:
                return "ConsumerHandler@" + System.identityHashCode(proxy);
        }
    }
}
