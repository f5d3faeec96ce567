// Stand-in for Guava's future callback under another name; one interface with g0.d_2.
package futures;

public interface ResultCallback extends g0.d_2 {
    void onSuccess(Object result);

    void onFailure(Throwable error);

    @Override
    default void d(Object value) {
        onSuccess(value);
    }

    @Override
    default void g(Throwable error) {
        onFailure(error);
    }
}
