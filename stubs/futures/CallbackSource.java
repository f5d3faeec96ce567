// Stand-in for Guava's future callback as CameraX's capture session names it; one interface with g0.d_2.
package futures;

public interface CallbackSource extends g0.d_2 {
    void onResult(Object result);

    void onOpenFailed(Throwable error);

    @Override
    default void d(Object value) {
        onResult(value);
    }

    @Override
    default void g(Throwable error) {
        onOpenFailed(error);
    }
}
