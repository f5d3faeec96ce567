// Stand-in for the measurement library's runtime under its obfuscated name; app.core.MeasurementRuntime is the class.
package cc;

import app.core.DiagnosticLogger;
import app.core.FlagConfig;
import app.core.InitializableComponent;
import app.core.MeasurementLogger;

public abstract class m1_2 {
    public final FlagConfig u0 = new FlagConfig();
    public final MeasurementLogger w0 = new DiagnosticLogger();

    public static void l(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
        if (component instanceof InitializableComponent) ((InitializableComponent) component).checkInitialized();
    }
}
