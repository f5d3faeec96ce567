// Stand-in for CameraX's SurfaceOutputImpl: closed once closed.
package l0;

public class s_2 implements c0.l1_2 {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
