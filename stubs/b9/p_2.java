// Stand-in for media3's DRM session event listener.
package b9;

import z9.y_2;

public interface p_2 {
    void E(int windowIndex, y_2 periodId);

    void L(int windowIndex, y_2 periodId);

    void N(int windowIndex, y_2 periodId, int state);

    void O(int windowIndex, y_2 periodId);

    void b(int windowIndex, y_2 periodId);

    void x(int windowIndex, y_2 periodId, Exception error);
}
