// Stand-in for Crashlytics' Logger under its second name; ReportLogger.INSTANCE is CrashLog.INSTANCE.
package logging;

public final class ReportLogger extends CrashLog {
}
