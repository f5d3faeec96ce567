// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class da_2 {
    public static final MeasurementFlag e = new MeasurementFlag("measurement.da_2.e", false);
    public static final MeasurementFlag a = new MeasurementFlag("measurement.da_2.a", false);
}
