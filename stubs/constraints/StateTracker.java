// Stand-in for WorkManager's constraint tracker.
package constraints;

public interface StateTracker {
}
