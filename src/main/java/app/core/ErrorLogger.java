package app.core;

// The measurement logger as the service side names it; DiagnosticLogger is the class.
public abstract class ErrorLogger extends MeasurementLogger {
    public static Object wrap(String appId) {
        return appId;
    }
}
