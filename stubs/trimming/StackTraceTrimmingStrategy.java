// Stand-in for Crashlytics' StackTraceTrimmingStrategy.
package trimming;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
