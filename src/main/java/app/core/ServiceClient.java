/*
 * Holds the runtime, the current service reference, and when it was last used.
 */
package app.core;

import android.os.RemoteException;
import android.os.SystemClock;

// The client of the bound measurement service (null when unbound).
public final class ServiceClient {
    public final Object runtime;
    public MeasurementService service;
    public long lastUsedMillis;

    public ServiceClient(MeasurementRuntime runtime, MeasurementService service) {
        this.runtime = runtime;
        this.service = service;
    }

    public void markServiceUsed() throws RemoteException {
        // Uses elapsedRealtime, which keeps counting through deep sleep and ignores wall-clock
        // changes.
        lastUsedMillis = SystemClock.elapsedRealtime();
    }
}
