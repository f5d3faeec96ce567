// Stand-in for a session controller task (kind 8): applies a playback update, then refreshes.
package tasks;

import playback.PlaybackUpdate;
import session.SessionController;

public final class ControllerTask implements Runnable {
    private final SessionController controller;
    private final PlaybackUpdate update;

    public ControllerTask(SessionController controller, int kind, PlaybackUpdate update) {
        this.controller = controller;
        this.update = update;
    }

    @Override
    public void run() {
        controller.update = update;
        controller.refresh();
    }
}
