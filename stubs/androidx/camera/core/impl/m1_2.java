// Stand-in for CameraX's tag bundle on a capture request.
package androidx.camera.core.impl;

import java.util.Map;

public final class m1_2 {
    public final Map<String, Object> a;

    public m1_2(Map<String, Object> a) {
        this.a = a;
    }
}
