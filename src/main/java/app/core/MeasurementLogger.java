package app.core;

import android.util.Log;

// The measurement logger's channels, one per log level; DiagnosticLogger is the class.
public abstract class MeasurementLogger {
    public final LogChannel error = new LogChannel(Log.ERROR), debug = new LogChannel(Log.DEBUG), info = new LogChannel(Log.INFO), warning = new LogChannel(Log.WARN), verbose = new LogChannel(Log.VERBOSE);
}
