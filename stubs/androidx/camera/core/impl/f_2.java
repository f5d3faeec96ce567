// Stand-in for CameraX's stream spec: resolution, dynamic range, frame-rate range and options.
package androidx.camera.core.impl;

import android.util.Range;
import android.util.Size;

public final class f_2 {
    public final Size a;
    public final c0.a0_2 b;
    public final Range c;
    public final f0_2 d;

    public f_2(Size a, c0.a0_2 b, Range c, f0_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
