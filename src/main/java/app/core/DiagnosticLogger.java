package app.core;

// The measurement logger (also reached as ErrorLogger and MeasurementLogger).
public final class DiagnosticLogger extends ErrorLogger {
}
