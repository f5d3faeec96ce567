// Stand-in for CameraX's stream spec: resolution, dynamic range, frame-rate range and options.
package androidx.camera.core.impl;

import android.util.Range;
import android.util.Size;

public final class StreamSpec {
    public final Size resolution;
    public final androidx.camera.core.DynamicRange dynamicRange;
    public final Range expectedFrameRateRange;
    public final Config implementationOptions;

    public StreamSpec(Size resolution, androidx.camera.core.DynamicRange dynamicRange, Range expectedFrameRateRange, Config implementationOptions) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = expectedFrameRateRange;
        this.implementationOptions = implementationOptions;
    }
}
