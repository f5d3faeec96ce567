/*
 * Runnable that captures the arguments of one event log call and, when run, forwards them
 * unchanged to the owning EventDispatcher's logEvent.
 */
package app.core;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final boolean copyParams;
    public final boolean toService;
    public final boolean checkConsent;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final long timestamp;
    public final String appId;
    public final EventDispatcher owner;

    public DeferredEventTask(EventDispatcher eventDispatcher, String origin, String name, long timestamp, Bundle params, boolean copyParams, boolean toService, boolean checkConsent) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.copyParams = copyParams;
        this.toService = toService;
        this.checkConsent = checkConsent;
        // This constructor always leaves appId as null.
        this.appId = null;
        this.owner = eventDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments go in logEvent's own order, which differs from the constructor's, and appId is
        // passed last as null. The params Bundle is held by reference, so changes made to it
        // before run are seen here.
        this.owner.logEvent(this.origin, this.name, this.timestamp, this.params, this.copyParams, this.toService, this.checkConsent, this.appId);
    }
}
