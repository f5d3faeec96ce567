// Stand-in for an object guarded by a lock held beside it.
package locking;

public interface GuardedTarget {
}
