// Stand-in for media3's VideoGraph.Factory.
package s4;

import android.content.Context;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;
import f2.ColorInfo;
import f2.DebugViewProvider;
import f2.VideoGraphListener;
import m2.VideoCompositorSettings;

public interface VideoGraphFactory {
    VideoGraph create(Context context, ColorInfo outputInfo, DebugViewProvider viewProvider, VideoGraphListener listener, ListeningExecutorService executor,
            VideoCompositorSettings settings, ImmutableList effects, long timestampOffset);
}
