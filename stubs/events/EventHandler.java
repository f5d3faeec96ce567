// Stand-in for ExoPlayer's media-source event listener under its second name.
package events;

import media.LoadData;

public interface EventHandler {
    void onEvent(int windowIndex, EventInfo info, LoadData data);
}
