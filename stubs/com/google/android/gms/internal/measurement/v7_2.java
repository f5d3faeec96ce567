// Stand-in for one of the measurement library's flag groups.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public class v7_2 {
    public static final MeasurementFlag c = new MeasurementFlag("measurement.v7_2.c", false);
    public static final MeasurementFlag K = new MeasurementFlag("measurement.v7_2.K", "");
    public static final MeasurementFlag l0 = new MeasurementFlag("measurement.v7_2.l0", 0L);
    public static final MeasurementFlag p = new MeasurementFlag("measurement.v7_2.p", 0L);
    public static final MeasurementFlag G = new MeasurementFlag("measurement.v7_2.G", 0L);
    public static final MeasurementFlag M = new MeasurementFlag("measurement.v7_2.M", 0L);
    public static final MeasurementFlag N = new MeasurementFlag("measurement.v7_2.N", 0L);
    public static final MeasurementFlag x = new MeasurementFlag("measurement.v7_2.x", 0L);
    public static final MeasurementFlag d0 = new MeasurementFlag("measurement.v7_2.d0", 0L);
    public static final MeasurementFlag p0 = new MeasurementFlag("measurement.v7_2.p0", 0L);
    public static final MeasurementFlag r = new MeasurementFlag("measurement.v7_2.r", 0L);
    public static final MeasurementFlag s = new MeasurementFlag("measurement.v7_2.s", 0L);
    public static final MeasurementFlag b0 = new MeasurementFlag("measurement.v7_2.b0", 0L);
    public static final MeasurementFlag n = new MeasurementFlag("measurement.v7_2.n", 0L);
    public static final MeasurementFlag i = new MeasurementFlag("measurement.v7_2.i", 0L);
    public static final MeasurementFlag T = new MeasurementFlag("measurement.v7_2.T", 0L);
}
