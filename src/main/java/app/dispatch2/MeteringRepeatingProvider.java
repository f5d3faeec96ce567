package app.dispatch2;

import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.q1_2;
import androidx.camera.core.impl.s1_2;
import androidx.camera.core.impl.u0_2;

/**
 * Supplies the METERING_REPEATING type. Each instance builds its own bundle and registers a
 * SessionOptionUnpacker under q1_2.v.
 */
public final class MeteringRepeatingProvider implements q1_2 {
    public final u0_2 configBundle = u0_2.c();

    public MeteringRepeatingProvider() {
        configBundle.g(q1_2.v, new SessionOptionUnpacker());
    }

    @Override
    public final s1_2 q() {
        return s1_2.METERING_REPEATING;
    }

    @Override
    public final f0_2 getConfig() {
        return configBundle;
    }
}
