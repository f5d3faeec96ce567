/*
 * Acts as a use-case config whose capture type is always METERING_REPEATING and whose options come
 * from a bundle filled once in the constructor.
 */
package app.dispatch2;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.CaptureType;
import androidx.camera.core.impl.MutableOptionsBundle;

/**
 * Supplies the METERING_REPEATING type. Each instance builds its own bundle and registers a
 * SessionOptionUnpacker under UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER.
 */
public final class MeteringRepeatingProvider implements UseCaseConfig {
    /**
     * getConfig hands out this same mutable bundle, so options later inserted through it show up
     * in every later read.
     */
    public final MutableOptionsBundle configBundle = MutableOptionsBundle.create();

    public MeteringRepeatingProvider() {
        configBundle.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, new SessionOptionUnpacker());
    }

    @Override
    public final CaptureType getCaptureType() {
        return CaptureType.METERING_REPEATING;
    }

    @Override
    public final Config getConfig() {
        return configBundle;
    }
}
