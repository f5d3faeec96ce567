// Stand-in for CameraX's future callback.
package g0;

public interface d_2 {
    void d(Object value);

    void g(Throwable error);
}
