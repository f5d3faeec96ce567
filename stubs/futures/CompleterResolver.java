// Stand-in for AndroidX's future resolver under the names its implementors use; each forwards to the one implemented.
package futures;

public interface CompleterResolver extends concurrent.CompleterResolver {
    default Object startTask(Completer completer) {
        return enableTorch((ResultCompleter) completer);
    }

    default Object enableTorch(ResultCompleter completer) {
        return startTask(completer);
    }

    @Override
    default Object attachCompleter(concurrent.Completer completer) {
        return startTask((Completer) completer);
    }
}
