// Stand-in for CameraX's tag bundle on a capture request.
package androidx.camera.core.impl;

import java.util.Map;

public final class TagBundle {
    public final Map<String, Object> tagMap;

    public TagBundle(Map<String, Object> tagMap) {
        this.tagMap = tagMap;
    }
}
