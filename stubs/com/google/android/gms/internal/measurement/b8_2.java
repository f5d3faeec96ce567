// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class b8_2 implements a8_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.b8_2.a", false);
}
