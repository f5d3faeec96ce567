// Stand-in for the measurement library's supplier of flag group ga_2.
package com.google.android.gms.internal.measurement;

public final class ea_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new ga_2());
}
