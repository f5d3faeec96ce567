// Stand-in for Play services' task completion source under a second name.
package completion;

import tasks.TaskSource;

public class ResultCompleter extends TaskSource {
    public void complete(Object result) {
        setResult(result);
    }

    public void fail(Exception e) {
        setException(e);
    }
}
