// Stand-in for a work library's item: the work to run, its result once done, and what runs then.
package work;

public class WorkItem {
    public final Runnable work;
    public final Runnable onFinished;
    public WorkResult result;

    public WorkItem(Runnable work, Runnable onFinished) {
        this.work = work;
        this.onFinished = onFinished;
    }
}
