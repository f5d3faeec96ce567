// Stand-in for CameraX's use-case config: its capture type, its options and the session option unpacker's key.
package androidx.camera.core.impl;

public interface UseCaseConfig {
    ConfigOption OPTION_SESSION_CONFIG_UNPACKER = new ConfigOption("camerax.core.useCase.sessionConfigUnpacker", Object.class);

    CaptureType getCaptureType();

    Config getConfig();
}
