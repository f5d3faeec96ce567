// Stand-in for the measurement library's supplier of flag group e8_2.
package com.google.android.gms.internal.measurement;

public final class c8_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new e8_2());
}
