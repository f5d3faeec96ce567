// Stand-in for the measurement library's supplier of flag group p7_2.
package com.google.android.gms.internal.measurement;

public final class n7_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new p7_2());
}
