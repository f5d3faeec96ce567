// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class e8_2 implements d8_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.e8_2.a", false);
}
