// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class p7_2 implements o7 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.p7_2.a", false);
}
