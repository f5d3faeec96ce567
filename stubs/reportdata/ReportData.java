// Stand-in for Crashlytics' report with its session id.
package reportdata;

public class ReportData {
    public final Object payload;
    public final String reportId;

    public ReportData(Object payload, String reportId) {
        this.payload = payload;
        this.reportId = reportId;
    }
}
