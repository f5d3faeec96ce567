// Stand-in for the measurement library's runtime base: its flag config and logger; app.core.MeasurementRuntime is the class.
package com.google.android.gms.measurement.internal;

import app.core.DiagnosticLogger;
import app.core.FlagConfig;
import app.core.InitializableComponent;
import app.core.MeasurementLogger;

public abstract class MeasurementRuntimeBase {
    public final FlagConfig flagConfig = new FlagConfig();
    public final MeasurementLogger diagnosticLogger = new DiagnosticLogger();

    public static void verifyComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
        if (component instanceof InitializableComponent) ((InitializableComponent) component).checkInitialized();
    }
}
