// Stand-in for the crash-report send callback: completes the report's completer, flushing first when asked.
package sendcallbacks;

import app.reports.ReportSender;
import delivery.DeliveryPriority;
import reportdata.ReportData;
import com.google.android.gms.tasks.TaskCompletionSource;
import transport.DeliveryRuntime;
import transport.ScheduleCallback;

public final class SendResultCallback implements ScheduleCallback {
    final ReportSender sender;
    final TaskCompletionSource completer;
    final ReportData report;
    final boolean flush;

    public SendResultCallback(ReportSender sender, TaskCompletionSource completer, ReportData report, boolean flush) {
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
                DeliveryRuntime.instance().uploader.upload(sender.transport.destination.withPriority(DeliveryPriority.HIGHEST), 1);
            } catch (Exception ignored) {
            }
        }
        completer.setResult(report);
    }
}
