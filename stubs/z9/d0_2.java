// Stand-in for media3's media source event listener.
package z9;

import d3.h0_2;
import java.io.IOException;

public interface d0_2 {
    void B(int windowIndex, y_2 periodId, p_2 info, h0_2 data);

    void H(int windowIndex, y_2 periodId, h0_2 data);

    void J(int windowIndex, y_2 periodId, h0_2 data);

    void K(int windowIndex, y_2 periodId, p_2 info, h0_2 data);

    void p(int windowIndex, y_2 periodId, p_2 info, h0_2 data);

    void u(int windowIndex, y_2 periodId, p_2 info, h0_2 data, IOException error, boolean canceled);
}
