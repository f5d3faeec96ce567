// Stand-in for kotlinx-coroutines-guava's completion handler: completes the completer with the deferred's outcome.
package completion;

import coroutines.DeferredResult;
import futures.Completer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    final Completer completer;
    final DeferredResult deferred;

    public CompletionHandler(Completer completer, int kind, DeferredResult deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) completer.set(deferred.getCompleted());
        else completer.setException(cause);
        return Unit.INSTANCE;
    }
}
