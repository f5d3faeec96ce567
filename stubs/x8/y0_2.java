// Stand-in for media3's media source list: its media-source and DRM event dispatchers.
package x8;

import java.util.concurrent.CopyOnWriteArrayList;

public final class y0_2 {
    public final z9.c0_2 f = new z9.c0_2(new CopyOnWriteArrayList<>(), 0, null, 0L);
    public final b9.o_2 g = new b9.o_2(new CopyOnWriteArrayList<>(), 0, null);
}
