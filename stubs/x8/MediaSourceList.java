// Stand-in for media3's media source list: its media-source and DRM event dispatchers.
package x8;

import b9.DrmSessionEventDispatcher;
import java.util.concurrent.CopyOnWriteArrayList;
import z9.MediaSourceEventDispatcher;

public final class MediaSourceList {
    public final MediaSourceEventDispatcher eventDispatcher = new MediaSourceEventDispatcher(new CopyOnWriteArrayList<>(), 0, null, 0L);
    public final DrmSessionEventDispatcher drmEventDispatcher = new DrmSessionEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
}
