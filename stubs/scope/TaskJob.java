// Stand-in for kotlinx's Job under its renamed name.
package scope;

public interface TaskJob extends kotlinx.coroutines.Job {
}
