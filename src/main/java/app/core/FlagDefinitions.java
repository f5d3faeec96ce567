/*
 * Named measurement flags, read through FlagConfig.isEnabled, which counts a flag as on only when
 * its value for the app is Boolean TRUE.
 */
package app.core;

import com.google.android.gms.measurement.internal.MeasurementFlag;

public final class FlagDefinitions {
    public static final MeasurementFlag eesFlag = new MeasurementFlag("measurement.ees.all_apps", false);
    public static final MeasurementFlag LOAD_CONFIG_FROM_DATABASE = new MeasurementFlag("measurement.ees.config_from_database", false);
    public static final MeasurementFlag TRIGGER_NOTIFICATIONS = new MeasurementFlag("measurement.triggers.notifications", false);
    public static final MeasurementFlag SGTM_BATCH_NOTIFICATIONS = new MeasurementFlag("measurement.sgtm.batch_notifications", false);
}
