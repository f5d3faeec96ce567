/*
 * Base runtime holding the context, logger, flags, worker queue and event database. ensureReady
 * throws unless initializedCount equals componentCount, so every counted component must finish
 * initializing first.
 */
package app.core;

import android.content.Context;
import com.google.android.gms.measurement.internal.MeasurementRuntimeBase;

// The measurement runtime as the service side names it; MeasurementRuntime is the class.
public abstract class ServiceHub extends MeasurementRuntimeBase implements ComponentOwner {
    public final Context context;
    public final FlagConfig flags = flagConfig;
    /**
     * Casts the inherited diagnosticLogger, which must be a DiagnosticLogger or construction fails
     * with ClassCastException.
     */
    public final DiagnosticLogger diagnostics = (DiagnosticLogger) diagnosticLogger;
    public final ErrorLogger errorLogger = diagnostics;
    public final UploadQueue uploadQueue = new UploadQueue();
    public final EventDatabase database;
    public int componentCount;
    public int initializedCount;

    ServiceHub(Context context) {
        this.context = context;
        // Creating the helper does not open the file; SQLiteOpenHelper opens it on the first
        // database access.
        this.database = new EventDatabase(context);
    }

    public final void ensureReady() {
        if (componentCount != initializedCount) throw new IllegalStateException("Not all components initialized");
    }

    public static void checkReady(Object component) {
        verifyComponent(component);
    }

    public static void checkComponent(Object component) {
        verifyComponent(component);
    }
}
