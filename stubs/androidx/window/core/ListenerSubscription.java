// Stand-in for AndroidX window's subscription: the remove method, its target and the registered proxy.
package androidx.window.core;

import java.lang.reflect.Method;

public final class ListenerSubscription {
    public final Method removeMethod;
    public final Object target;
    public final Object listener;

    public ListenerSubscription(Method removeMethod, Object target, Object listener) {
        this.removeMethod = removeMethod;
        this.target = target;
        this.listener = listener;
    }
}
