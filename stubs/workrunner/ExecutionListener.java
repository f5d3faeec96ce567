// Stand-in for WorkManager's ExecutionListener.
package workrunner;

import workmodel.WorkId;

public interface ExecutionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
