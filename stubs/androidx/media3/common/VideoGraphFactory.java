// Stand-in for media3's VideoGraph.Factory.
package androidx.media3.common;

import android.content.Context;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

public interface VideoGraphFactory {
    VideoGraph create(Context context, ColorInfo outputInfo, DebugViewProvider viewProvider, VideoGraphListener listener, ListeningExecutorService executor,
            VideoCompositorSettings settings, ImmutableList effects, long timestampOffset);
}
