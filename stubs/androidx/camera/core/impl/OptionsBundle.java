// Stand-in for CameraX's readable options bundle: retrieving an unset option throws IllegalArgumentException.
package androidx.camera.core.impl;

public interface OptionsBundle extends Config {
    Object retrieveOption(ConfigOption option);
}
