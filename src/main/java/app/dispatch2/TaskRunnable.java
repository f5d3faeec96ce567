/*
 * Adapts an Action to Runnable; the stored kind selects a switch branch, but every branch, default
 * included, just calls perform once.
 */
package app.dispatch2;

import core.Action;

public final class TaskRunnable implements Runnable {
    /**
     * Any int is accepted, and no value changes what run() does.
     */
    public final int taskKind;
    public final Action task;

    public TaskRunnable(Action task, int taskKind) {
        this.taskKind = taskKind;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                this.task.perform();
                return;
            case 1:
                this.task.perform();
                return;
            default:
                this.task.perform();
                return;
        }
    }
}
