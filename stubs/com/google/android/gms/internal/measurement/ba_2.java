// Stand-in for the measurement library's supplier of flag group da_2.
package com.google.android.gms.internal.measurement;

public final class ba_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new da_2());
}
