// Stand-in for ExoPlayer's input-format-changed analytics event.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public class FormatChangedEvent implements androidx.media3.common.util.ListenerEvent {
    final EventTime time;
    final Format format;
    final DecoderReuseEvaluation evaluation;
    final int kind;

    public FormatChangedEvent(EventTime time, Format format, DecoderReuseEvaluation evaluation, int kind) {
        this.time = time;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onInputFormatChanged(time, format, evaluation, kind);
    }
}
