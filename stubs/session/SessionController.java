// Stand-in for a media session controller: updates, position and timestamps applied on its executor, then refreshed.
package session;

import java.util.concurrent.Executor;
import playback.PlaybackUpdate;

public class SessionController {
    public final Executor executor;
    private final Runnable onRefresh;
    public PlaybackUpdate update;
    public int positionX;
    public int positionY;
    public long timestamp;
    public boolean timestampReset;
    public boolean finished;

    public SessionController(Executor executor, Runnable onRefresh) {
        this.executor = executor;
        this.onRefresh = onRefresh;
    }

    public void refresh() {
        onRefresh.run();
    }
}
