// Stand-in for the measurement library's supplier of flag group v7_2.
package com.google.android.gms.internal.measurement;

public final class t7_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new v7_2());
}
