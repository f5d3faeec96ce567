/*
 * Reads the device quirk set and derives one flag from it: enabled is true exactly when those
 * quirks contain EnabledQuirk. When ExecutorWorkaroundQuirk is present, an ExecutorWorkaround is
 * also built around the given executor during construction.
 */
package app.init;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.EnabledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExecutorWorkaroundQuirk;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.Quirks;

import androidx.camera.camera2.internal.compat.workaround.ExecutorWorkaround;

public final class FeatureGate {
    public final Quirks config;
    public final boolean enabled;

    public FeatureGate(Executor executor) {
        Quirks defaultConfig;
        defaultConfig = DeviceQuirks.all;
        if (DeviceQuirks.get(ExecutorWorkaroundQuirk.class) != null) {
            new ExecutorWorkaround(executor);
        }
        this.config = defaultConfig;
        this.enabled = this.config.contains(EnabledQuirk.class);
    }
}
