// Stand-in for media3's single-input video graph: what it is built with.
package s4;

import android.content.Context;

public final class s1_2 implements u1_2 {
    public final Context context;
    public final f2.q1_2 processorFactory;
    public final f2.k_2 outputInfo;
    public final f2.t1_2 listener;
    public final f2.m_2 viewProvider;
    public final rc.m_2 executor;
    public final m2.m1_2 settings;
    public final m2.a1_2 presentation;
    public final long timestampOffset;

    public s1_2(Context context, f2.q1_2 processorFactory, f2.k_2 outputInfo, f2.t1_2 listener, f2.m_2 viewProvider,
            rc.m_2 executor, m2.m1_2 settings, m2.a1_2 presentation, long timestampOffset) {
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
