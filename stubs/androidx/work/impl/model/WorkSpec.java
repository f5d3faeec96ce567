// Stand-in for WorkManager's work definition.
package androidx.work.impl.model;

public interface WorkSpec {
}
