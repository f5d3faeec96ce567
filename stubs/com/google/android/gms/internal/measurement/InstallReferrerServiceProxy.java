// Stand-in for the install referrer service's binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public final class InstallReferrerServiceProxy extends binder.BinderProxy implements IGetInstallReferrerService {
    public InstallReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
