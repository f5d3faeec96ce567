// Stand-in for media3's media source holder: uid, active period ids and first window index.
package androidx.media3.exoplayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceHolder {
    public final Object uid = new Object();
    public final List activeMediaPeriodIds = new ArrayList();
    public int firstWindowIndexInChild;
}
