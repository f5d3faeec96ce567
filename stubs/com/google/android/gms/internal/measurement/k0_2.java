// Stand-in for the measurement wrapper's result callback (a Bundle with "r").
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface k0_2 {
    void a(Bundle result) throws RemoteException;
}
