// Stand-in for the measurement library's supplier of flag group b8_2.
package com.google.android.gms.internal.measurement;

public final class z7_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new b8_2());
}
