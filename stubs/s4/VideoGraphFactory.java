// Stand-in for media3's VideoGraph.Factory.
package s4;

import android.content.Context;

public interface VideoGraphFactory {
    VideoGraph create(Context context, f2.ColorInfo outputInfo, f2.DebugViewProvider viewProvider, f2.VideoGraphListener listener, rc.m_2 executor,
            m2.VideoCompositorSettings settings, nc.y0_2 effects, long timestampOffset);
}
