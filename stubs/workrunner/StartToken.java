// Stand-in for WorkManager's StartStopToken.
package workrunner;

import workmodel.WorkId;

public final class StartToken {
    public final WorkId id;

    public StartToken(WorkId id) {
        this.id = id;
    }
}
