// Stand-in for WorkManager's WorkerParameters.RuntimeExtras.
package workmodel;

public interface RuntimeExtras {
}
