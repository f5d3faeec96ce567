// Stand-in for WorkManager's WorkerParameters.RuntimeExtras.
package androidx.work;

public interface RuntimeExtras {
}
