// Stand-in for media3's ListenerSet.IterationFinishedEvent: a listener gets the event types of one batch.
package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

public interface IterationFinishedEvent {
    void reportPlaybackEvents(Object listener, FlagSet flags);
}
