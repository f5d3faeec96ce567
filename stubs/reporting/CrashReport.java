// Stand-in for Crashlytics' report with its session id under its second name.
package reporting;

public class CrashReport extends reportdata.ReportData {
    public CrashReport(Object payload, String reportId) {
        super(payload, reportId);
    }
}
