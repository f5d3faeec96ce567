// Stand-in for kotlinx-coroutines-guava's completion handler: completes the completer with the deferred's outcome.
package completion;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    final Completer completer;
    final Deferred deferred;

    public CompletionHandler(Completer completer, int kind, Deferred deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Cancellation sets an exception here; the library's handler calls setCancelled instead.
        if (cause == null) completer.set(deferred.getCompleted());
        else completer.setException(cause);
        return Unit.INSTANCE;
    }
}
