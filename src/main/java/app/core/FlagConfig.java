package app.core;

import com.google.android.gms.measurement.internal.MeasurementFlag;

// Answers whether a measurement flag is on, for one app when an app id is given.
public final class FlagConfig {
    public boolean isEnabled(String appId, MeasurementFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}
