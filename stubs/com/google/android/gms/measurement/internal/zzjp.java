// Stand-in for the measurement service's binder side: forwards calls to its event processor l.
package com.google.android.gms.measurement.internal;

import app.core.AppMetadata;
import app.core.EventData;
import app.core.EventProcessor;

public final class zzjp {
    public final EventProcessor l;

    public zzjp(EventProcessor l) {
        this.l = l;
    }

    public static void zzF(zzjp hub, AppMetadata app, EventData status) {
        hub.l.ensureReady();
        hub.l.updateBatchStatus(status, app);
    }
}
