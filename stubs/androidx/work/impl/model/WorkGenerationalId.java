// Stand-in for WorkManager's WorkGenerationalId.
package androidx.work.impl.model;

/**
 * No equals or hashCode, unlike WorkManager's.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
