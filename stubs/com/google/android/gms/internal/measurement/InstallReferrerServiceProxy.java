// Stand-in for the install referrer service's binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import com.google.android.aidl.BaseProxy;

public final class InstallReferrerServiceProxy extends BaseProxy implements IGetInstallReferrerService {
    public InstallReferrerServiceProxy(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
