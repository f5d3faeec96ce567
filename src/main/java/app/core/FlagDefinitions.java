package app.core;

import cc.e0_2;

public final class FlagDefinitions {
    public static final e0_2 eesFlag = new e0_2("measurement.ees.all_apps", false);
    public static final e0_2 LOAD_CONFIG_FROM_DATABASE = new e0_2("measurement.ees.config_from_database", false);
    public static final e0_2 TRIGGER_NOTIFICATIONS = new e0_2("measurement.triggers.notifications", false);
    public static final e0_2 SGTM_BATCH_NOTIFICATIONS = new e0_2("measurement.sgtm.batch_notifications", false);
}
