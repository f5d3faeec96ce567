// Stand-in for WorkManager's work definition.
package work;

public interface WorkDefinition {
}
