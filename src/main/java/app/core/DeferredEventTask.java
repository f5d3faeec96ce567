package app.core;

import android.os.Bundle;

/**
 * Captures the arguments of a logEvent call so it can be run later, for example on another thread.
 */
public final class DeferredEventTask implements Runnable {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final long timestamp;
    public final String extra;
    public final EventDispatcher owner;

    public DeferredEventTask(EventDispatcher eventDispatcher, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.appId = str;
        this.name = str2;
        this.timestamp = j;
        this.params = bundle;
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
        // This constructor always leaves extra as null.
        this.extra = null;
        this.owner = eventDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.logEvent(this.appId, this.name, this.timestamp, this.params, this.flagOne, this.flagTwo, this.flagThree, this.extra);
    }
}
