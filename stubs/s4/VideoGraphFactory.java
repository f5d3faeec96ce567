// Stand-in for media3's VideoGraph.Factory.
package s4;

import android.content.Context;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

public interface VideoGraphFactory {
    VideoGraph create(Context context, f2.ColorInfo outputInfo, f2.DebugViewProvider viewProvider, f2.VideoGraphListener listener, ListeningExecutorService executor,
            m2.VideoCompositorSettings settings, ImmutableList effects, long timestampOffset);
}
