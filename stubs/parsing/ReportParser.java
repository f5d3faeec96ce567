// Stand-in for the crash-report library's report JSON parser.
package parsing;

public final class ReportParser {
}
