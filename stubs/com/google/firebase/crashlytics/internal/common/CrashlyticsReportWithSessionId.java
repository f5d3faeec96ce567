// Stand-in for Crashlytics' report with its session id.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsReportWithSessionId {
    public final Object payload;
    public final String reportId;

    public CrashlyticsReportWithSessionId(Object payload, String reportId) {
        this.payload = payload;
        this.reportId = reportId;
    }
}
