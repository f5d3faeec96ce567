// Stand-in for AndroidX's future completer under a second name.
package futures;

public class ResultCompleter extends concurrent.ResultCompleter {
}
