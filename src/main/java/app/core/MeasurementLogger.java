package app.core;

// The measurement logger's channels, one per log level; DiagnosticLogger is the class.
public abstract class MeasurementLogger {
    public final LogChannel error = new LogChannel(6), debug = new LogChannel(3), info = new LogChannel(4), warning = new LogChannel(5), verbose = new LogChannel(2);
}
