// Stand-in for the report send's task completion source under its second name.
package async;

public class ReportCallback extends completion.ResultCompleter {
}
