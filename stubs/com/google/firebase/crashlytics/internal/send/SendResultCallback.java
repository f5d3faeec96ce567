// Stand-in for Crashlytics' report send callback: completes the report's completer, flushing first when asked.
package com.google.firebase.crashlytics.internal.send;

import app.reports.ReportSender;
import com.google.android.datatransport.Priority;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.TransportScheduleCallback;

public final class SendResultCallback implements TransportScheduleCallback {
    final ReportSender sender;
    final TaskCompletionSource completer;
    final CrashlyticsReportWithSessionId report;
    final boolean flush;

    public SendResultCallback(ReportSender sender, TaskCompletionSource completer, CrashlyticsReportWithSessionId report, boolean flush) {
        this.sender = sender;
        this.completer = completer;
        this.report = report;
        this.flush = flush;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            completer.setException(error);
            return;
        }
        if (flush) {
            try {
                TransportRuntime.getInstance().uploader.upload(sender.transport.destination.withPriority(Priority.HIGHEST), 1);
            } catch (Exception ignored) {
            }
        }
        completer.setResult(report);
    }
}
