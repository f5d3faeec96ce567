// Stand-in for WorkManager's constraint tracker.
package androidx.work.impl.constraints.trackers;

public interface ConstraintTracker {
}
