/*
 * Registry of running operations, keyed by random UUID strings and mapped to the CoroutineScope
 * each runs in, with cancellation of one or all of them. generateId makes the keys and callers put
 * entries into operations. Both cancel and cancelAll cancel a scope whose Job is active or absent,
 * using a CancellationException with a user-facing message.
 */
package app.video2;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public abstract class OperationManager {
    /**
     * Maps operation id to CoroutineScope. Because the map is concurrent, cancelAll can remove
     * entries while iterating over them.
     */
    public static final ConcurrentHashMap operations = new ConcurrentHashMap();

    public static String generateId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }

    /**
     * Returns true only if at least one scope was cancelled, and false at once for an empty map.
     * Every visited entry is removed whether or not its job was still active, so finished
     * operations are purged too.
     */
    public static boolean cancelAll() {
        if (operations.isEmpty()) {
            return false;
        }
        boolean cancelled = false;
        for (Map.Entry entry : (Set<Map.Entry>) operations.entrySet()) {
            String key = (String) entry.getKey();
            CoroutineScope scope = (CoroutineScope) entry.getValue();
            Job job = scope.getCoroutineContext().get(Job.Key);
            if (job == null || job.isActive()) {
                CancellationException cancellationException = new CancellationException("All operations canceled by user");
                cancellationException.initCause(null);
                CoroutineScopeKt.cancel(scope, cancellationException);
                cancelled = true;
            }
            operations.remove(key);
        }
        return cancelled;
    }

    /**
     * Unlike cancelAll, this leaves an entry in the map when its job is no longer active. An id
     * not in the map is ignored.
     */
    public static void cancel(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        CoroutineScope scope = (CoroutineScope) operations.get(id);
        if (scope != null) {
            Job job = scope.getCoroutineContext().get(Job.Key);
            if (job == null || job.isActive()) {
                CancellationException cancellationException = new CancellationException("Operation canceled by user");
                cancellationException.initCause(null);
                CoroutineScopeKt.cancel(scope, cancellationException);
                operations.remove(id);
            }
        }
    }
}
