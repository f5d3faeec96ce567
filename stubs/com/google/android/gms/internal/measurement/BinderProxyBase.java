// Stand-in for Play services' binder proxy base: writes the interface token and transacts one-way with its code.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.aidl.BaseProxy;

public class BinderProxyBase extends BaseProxy implements IInterface {
    final int code;

    public BinderProxyBase(IBinder binder, String descriptor, int code) {
        super(binder, descriptor);
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final void transactOneway(Parcel p) throws RemoteException {
        try {
            remote.transact(code, p, null, IBinder.FLAG_ONEWAY);
        } finally {
            p.recycle();
        }
    }
}
