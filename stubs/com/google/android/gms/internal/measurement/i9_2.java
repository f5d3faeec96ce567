// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class i9_2 {
    public static final MeasurementFlag f = new MeasurementFlag("measurement.i9_2.f", "");
    public static final MeasurementFlag b = new MeasurementFlag("measurement.i9_2.b", 0L);
}
