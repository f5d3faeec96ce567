// Stand-in for CameraX's stream spec: resolution, dynamic range, frame-rate range and options.
package androidx.camera.core.impl;

import android.util.Range;
import android.util.Size;
import androidx.camera.core.DynamicRange;

/**
 * Built by constructor with public fields, unlike CameraX's builder and getters.
 */
public final class StreamSpec {
    public final Size resolution;
    public final DynamicRange dynamicRange;
    public final Range expectedFrameRateRange;
    public final Config implementationOptions;

    public StreamSpec(Size resolution, DynamicRange dynamicRange, Range expectedFrameRateRange, Config implementationOptions) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
    }
}
