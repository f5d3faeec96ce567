// Stand-in for ExoPlayer's media-source event listener.
package media;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public interface MediaEventListener {
    void onEvent(int windowIndex, LoadEventInfo info, MediaLoadData data);
}
