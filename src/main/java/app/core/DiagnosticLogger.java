package app.core;

// The measurement logger (also reached as ErrorLogger and t0_2).
public final class DiagnosticLogger extends ErrorLogger {
}
