package app.core;

// The measurement logger as the service side names it; DiagnosticLogger is the class.
public abstract class ErrorLogger extends t0_2 {
    public static Object wrap(String appId) {
        return appId;
    }
}
