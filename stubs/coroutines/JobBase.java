// Stand-in for kotlinx's JobSupport under a renamed name.
package coroutines;

import kotlinx.coroutines.Job;

public interface JobBase extends Job {
}
