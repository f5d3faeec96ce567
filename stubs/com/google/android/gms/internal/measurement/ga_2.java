// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import cc.e0_2;

public class ga_2 implements fa_2 {
    public static final e0_2 a = new e0_2("measurement.ga_2.a", false);
}
