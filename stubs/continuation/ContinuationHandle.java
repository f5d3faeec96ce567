// Stand-in for Kotlin's Continuation under its renamed name.
package continuation;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
