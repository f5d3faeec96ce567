// Stand-in for Kotlin's coroutine context under its renamed name.
package dl;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
