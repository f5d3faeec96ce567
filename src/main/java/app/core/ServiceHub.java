package app.core;

import android.content.Context;

// The measurement runtime as the service side names it; MeasurementRuntime is the class.
public abstract class ServiceHub extends cc.m1_2 implements ComponentOwner {
    public final Context context;
    public final FlagConfig flags = u0;
    public final DiagnosticLogger diagnostics = (DiagnosticLogger) w0;
    public final ErrorLogger errorLogger = diagnostics;
    public final UploadQueue uploadQueue = new UploadQueue();
    public final EventDatabase database;
    public int componentCount;
    public int initializedCount;

    ServiceHub(Context context) {
        this.context = context;
        this.database = new EventDatabase(context);
    }

    public final void ensureReady() {
        if (componentCount != initializedCount) throw new IllegalStateException("Not all components initialized");
    }

    public static void checkReady(Object component) {
        l(component);
    }

    public static void checkComponent(Object component) {
        l(component);
    }
}
