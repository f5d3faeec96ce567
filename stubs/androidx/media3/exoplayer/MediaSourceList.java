// Stand-in for media3's media source list: its media-source and DRM event dispatchers.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.drm.DrmSessionEventDispatcher;
import androidx.media3.exoplayer.source.MediaSourceEventDispatcher;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceList {
    public final MediaSourceEventDispatcher eventDispatcher = new MediaSourceEventDispatcher(new CopyOnWriteArrayList<>(), 0, null, 0L);
    public final DrmSessionEventDispatcher drmEventDispatcher = new DrmSessionEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
}
