package app.dispatch2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

// Capture callbacks of a camera and the executor each one runs on.
public final class CallbackRegistry {
    public final Set<Object> callbacks = new HashSet<>();
    public final Map<Object, Executor> executors = new HashMap<>();
}
