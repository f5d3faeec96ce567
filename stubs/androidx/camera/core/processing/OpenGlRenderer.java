// Stand-in for CameraX's OpenGlRenderer: its setup for a dynamic range and shader provider.
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;

public interface OpenGlRenderer {
    void process(DynamicRange dynamicRange, ShaderProvider shaderProvider);
}
