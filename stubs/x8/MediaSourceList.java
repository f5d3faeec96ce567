// Stand-in for media3's media source list: its media-source and DRM event dispatchers.
package x8;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceList {
    public final z9.MediaSourceEventDispatcher eventDispatcher = new z9.MediaSourceEventDispatcher(new CopyOnWriteArrayList<>(), 0, null, 0L);
    public final b9.DrmSessionEventDispatcher drmEventDispatcher = new b9.DrmSessionEventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
}
