// Stand-in for the ML library's executor setting for its component runtime.
package tasks;

import java.util.concurrent.Executor;

public interface ComponentSettings extends Executor {
}
