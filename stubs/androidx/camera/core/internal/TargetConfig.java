// Stand-in for CameraX's TargetConfig: its target class and name options.
package androidx.camera.core.internal;

import androidx.camera.core.impl.ConfigOption;

public final class TargetConfig {
    public static final ConfigOption TARGET_CLASS = new ConfigOption("camerax.core.target.class", Class.class);
    public static final ConfigOption TARGET_NAME = new ConfigOption("camerax.core.target.name", String.class);
}
