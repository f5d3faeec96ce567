// Stand-in for Kotlin's CoroutineSingletons under its renamed name.
package intrinsic;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
