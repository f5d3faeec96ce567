// Stand-in for a session controller position task: stores the position, then refreshes.
package events;

import app.broadcast.DispatchHolder;
import session.SessionController;

public final class PositionTask implements Runnable {
    private final DispatchHolder holder;
    private final int x;
    private final int y;

    public PositionTask(DispatchHolder holder, int x, int y, int kind) {
        this.holder = holder;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        SessionController controller = (SessionController) holder.payload;
        controller.positionX = x;
        controller.positionY = y;
        controller.refresh();
    }
}
