// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class l9_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.l9_2.a", false);
    public static final MeasurementFlag d = new MeasurementFlag("measurement.l9_2.d", false);
    public static final MeasurementFlag e = new MeasurementFlag("measurement.l9_2.e", false);
}
