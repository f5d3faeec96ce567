// Stand-in for CameraX's stream spec: resolution, dynamic range, frame-rate range and options.
package androidx.camera.core.impl;

import android.util.Range;
import android.util.Size;

public final class StreamSpec {
    public final Size resolution;
    public final c0.a0_2 dynamicRange;
    public final Range expectedFrameRateRange;
    public final Config implementationOptions;

    public StreamSpec(Size resolution, c0.a0_2 dynamicRange, Range expectedFrameRateRange, Config implementationOptions) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
    }
}
