// Stand-in for ExoPlayer's media-source event listener under its second name.
package events;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;

public interface EventHandler {
    void onEvent(int windowIndex, LoadEventInfo info, MediaLoadData data);
}
