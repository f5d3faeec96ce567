// Stand-in for AndroidX's CallbackToFutureAdapter.Resolver: starts the work that completes a future.
package concurrent;

public interface CompleterResolver {
    Object attachCompleter(Completer completer);
}
