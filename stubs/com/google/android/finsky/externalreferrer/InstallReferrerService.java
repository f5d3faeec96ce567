// Stand-in for the install referrer binder service (in process): answers a request with the referrer it was given for the package, or null.
package com.google.android.finsky.externalreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.internal.measurement.Codecs;

public final class InstallReferrerService extends Binder {
    final String referrer;

    public InstallReferrerService(String referrer) {
        this.referrer = referrer;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        Bundle request = (Bundle) Codecs.createParcelable(data, Bundle.CREATOR), answer = null;
        if (referrer != null) {
            answer = new Bundle();
            answer.putString("package_name", request.getString("package_name"));
            answer.putString("install_referrer", referrer);
        }
        reply.writeNoException();
        Codecs.writeParcelable(reply, answer);
        return true;
    }
}
