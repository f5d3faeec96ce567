// Stand-in for AndroidX's future completer under a third name.
package futures;

public interface Completer extends concurrent.Completer {
}
