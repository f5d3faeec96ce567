// Stand-in for Kotlin's Result helpers: a failed result to resume a continuation with.
package support;

import kotlin.ResultKt;

public final class Results {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
