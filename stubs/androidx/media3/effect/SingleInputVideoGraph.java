// Stand-in for media3's single-input video graph: what it is built with.
package androidx.media3.effect;

import android.content.Context;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.VideoCompositorSettings;
import androidx.media3.common.VideoFrameProcessorFactory;
import androidx.media3.common.VideoGraph;
import androidx.media3.common.VideoGraphListener;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class SingleInputVideoGraph implements VideoGraph {
    public final Context context;
    public final VideoFrameProcessorFactory processorFactory;
    public final ColorInfo outputInfo;
    public final VideoGraphListener listener;
    public final DebugViewProvider viewProvider;
    public final ListeningExecutorService executor;
    public final VideoCompositorSettings settings;
    public final Presentation presentation;
    public final long timestampOffset;

    public SingleInputVideoGraph(Context context, VideoFrameProcessorFactory processorFactory, ColorInfo outputInfo, VideoGraphListener listener, DebugViewProvider viewProvider,
            ListeningExecutorService executor, VideoCompositorSettings settings, Presentation presentation, long timestampOffset) {
        this.context = context;
        this.processorFactory = processorFactory;
        this.outputInfo = outputInfo;
        this.listener = listener;
        this.viewProvider = viewProvider;
        this.executor = executor;
        this.settings = settings;
        this.presentation = presentation;
        this.timestampOffset = timestampOffset;
    }
}
