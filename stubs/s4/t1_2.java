// Stand-in for media3's VideoGraph.Factory.
package s4;

import android.content.Context;

public interface t1_2 {
    u1_2 v(Context context, f2.k_2 outputInfo, f2.m_2 viewProvider, f2.t1_2 listener, rc.m_2 executor,
            m2.m1_2 settings, nc.y0_2 effects, long timestampOffset);
}
