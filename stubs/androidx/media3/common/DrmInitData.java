// Stand-in for media3's DrmInitData: the DRM schemes a track names.
package androidx.media3.common;

import java.util.UUID;

public final class DrmInitData {
    public final SchemeData[] schemeData;
    public final int schemeDataCount;

    public DrmInitData(SchemeData... schemeData) {
        this.schemeData = schemeData;
        schemeDataCount = schemeData.length;
    }

    public static final class SchemeData {
        public final UUID uuid;

        public SchemeData(UUID uuid) {
            this.uuid = uuid;
        }
    }
}
