// Stand-in for the measurement library's supplier of flag group l9_2.
package com.google.android.gms.internal.measurement;

public final class j9_2 {
    public static final FlagGroupSupplier supplier = new FlagGroupSupplier(new l9_2());

    public static boolean b() {
        return (Boolean) l9_2.a.get();
    }
}
