/*
 * Forwards checkReady to MeasurementRuntimeBase.verifyComponent for any component object.
 */
package app.core;

import com.google.android.gms.measurement.internal.MeasurementRuntimeBase;

public final class NullChecks {
    public static void checkReady(Object component) {
        MeasurementRuntimeBase.verifyComponent(component);
    }
}
