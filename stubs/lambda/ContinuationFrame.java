// Stand-in for Kotlin's ContinuationImpl (a suspend function's frame) under its renamed name.
package lambda;

import continuation.ContinuationHandle;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationHandle {
    public ContinuationFrame(ContinuationHandle completion) {
        super(completion);
    }
}
