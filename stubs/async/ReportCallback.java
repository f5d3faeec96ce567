// Stand-in for the report send's task completion source under its second name.
package async;

import tasks.TaskSource;

public class ReportCallback extends TaskSource {
}
