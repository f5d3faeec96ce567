// Stand-in for Play services' handler on a given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class g0_2 extends Handler {
    public g0_2(Looper looper, int kind) {
        super(looper);
    }
}
