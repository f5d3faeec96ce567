// Stand-in for the event transport's SynchronizationGuard.CriticalSection: work run inside the store's transaction.
package guard;

public interface CriticalSection {
    Object runBatch();
}
