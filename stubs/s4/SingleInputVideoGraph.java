// Stand-in for media3's single-input video graph: what it is built with.
package s4;

import android.content.Context;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class SingleInputVideoGraph implements VideoGraph {
    public final Context context;
    public final f2.VideoFrameProcessorFactory processorFactory;
    public final f2.ColorInfo outputInfo;
    public final f2.VideoGraphListener listener;
    public final f2.DebugViewProvider viewProvider;
    public final ListeningExecutorService executor;
    public final m2.VideoCompositorSettings settings;
    public final m2.Presentation presentation;
    public final long timestampOffset;

    public SingleInputVideoGraph(Context context, f2.VideoFrameProcessorFactory processorFactory, f2.ColorInfo outputInfo, f2.VideoGraphListener listener, f2.DebugViewProvider viewProvider,
            ListeningExecutorService executor, m2.VideoCompositorSettings settings, m2.Presentation presentation, long timestampOffset) {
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
