/*
 * Client-side binder proxy for the ITriggerUrisCallback interface, forwarding trigger URI lists to
 * the remote callback.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import com.google.android.gms.internal.measurement.BinderProxyBase;

public final class TriggerUrisCallbackProxy extends BinderProxyBase implements TriggerUrisCallback {
    public TriggerUrisCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.ITriggerUrisCallback", 3);
    }

    @Override
    public final void sendTriggerUris(List list) throws RemoteException {
        // Writes the interface token first, then the list, whose elements must be Parcelable for
        // writeTypedList, and hands the parcel to transactOneway.
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeTypedList(list);
        transactOneway(parcel);
    }
}
