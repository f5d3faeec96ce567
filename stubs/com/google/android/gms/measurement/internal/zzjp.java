// Stand-in for the measurement service's binder side: forwards calls to its event processor.
package com.google.android.gms.measurement.internal;

import app.core.AppMetadata;
import app.core.EventData;
import app.core.EventProcessor;

public final class zzjp {
    public final EventProcessor eventProcessor;

    public zzjp(EventProcessor eventProcessor) {
        this.eventProcessor = eventProcessor;
    }

    public static void zzF(zzjp hub, AppMetadata app, EventData status) {
        hub.eventProcessor.ensureReady();
        hub.eventProcessor.updateBatchStatus(status, app);
    }
}
