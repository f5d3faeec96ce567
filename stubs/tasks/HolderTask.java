// Stand-in for a session controller reset task (kind 2): clears timestamp and finish state, then refreshes.
package tasks;

import app.broadcast.DispatchHolder;
import session.SessionController;

public final class HolderTask implements Runnable {
    private final DispatchHolder holder;

    public HolderTask(DispatchHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        SessionController controller = (SessionController) holder.payload;
        controller.timestamp = 0;
        controller.timestampReset = false;
        controller.finished = false;
        controller.refresh();
    }
}
