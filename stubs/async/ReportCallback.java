// Stand-in for the report send's task completion source under its second name.
package async;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ReportCallback extends TaskCompletionSource {
}
