/*
 * Keeps logged events in memory in call order and writes a verbose log line for each one.
 */
package app.core;

import android.os.Bundle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

// Takes the app's logged events, in order, for the measurement service.
public final class EventDispatcher {
    public final AtomicReference<String> cachedInstanceId = new AtomicReference<>();
    /**
     * Copy-on-write list, so readers can iterate while other threads add events.
     */
    public final List<Event> events = new CopyOnWriteArrayList<>();
    final MeasurementRuntime runtime;

    EventDispatcher(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void logEvent(String origin, String name, long timestamp, Bundle params, boolean copyParams, boolean toService, boolean checkConsent, String appId) {
        // With copyParams false the caller's Bundle is stored as is, so later changes to it show
        // up in the stored event.
        events.add(new Event(name, new EventParams(copyParams ? new Bundle(params) : params), origin, timestamp));
        runtime.logger.verbose.messageWithArgs(name, origin, "Logging event, origin");
    }
}
