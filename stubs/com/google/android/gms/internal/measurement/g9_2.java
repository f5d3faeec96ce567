// Stand-in for the measurement library's supplier of flag group i9_2.
package com.google.android.gms.internal.measurement;

public final class g9_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new i9_2());
}
