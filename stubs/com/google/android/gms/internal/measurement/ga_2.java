// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class ga_2 implements fa_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.ga_2.a", false);
}
