// Stand-in for the event transport's SynchronizationGuard.CriticalSection: work run inside the store's transaction.
package com.google.android.datatransport.runtime.synchronization;

public interface CriticalSection {
    Object execute();
}
