// Stand-in for CameraX's task target: the handle it works on.
package workmodel;

public class TaskTarget {
    public final Object handle;

    public TaskTarget(Object handle) {
        this.handle = handle;
    }
}
