// Stand-in for CameraX's dynamic-range profile conversions.
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.DynamicRangeProfiles;
import androidx.camera.core.DynamicRange;

public final class DynamicRangeConversions {
    public static DynamicRange profileToDynamicRange(long profile) {
        if (profile == DynamicRangeProfiles.STANDARD) return new DynamicRange(DynamicRange.ENCODING_SDR, 8);
        if (profile == DynamicRangeProfiles.HLG10) return new DynamicRange(DynamicRange.ENCODING_HLG, 10);
        if (profile == DynamicRangeProfiles.HDR10) return new DynamicRange(DynamicRange.ENCODING_HDR10, 10);
        if (profile == DynamicRangeProfiles.HDR10_PLUS) return new DynamicRange(DynamicRange.ENCODING_HDR10_PLUS, 10);
        if (profile >= DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF && profile <= DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO) return new DynamicRange(DynamicRange.ENCODING_DOLBY_VISION, 10);
        // 8-bit Dolby Vision profiles fall through to null in this stub, whereas CameraX maps them
        // to an 8-bit Dolby Vision range.
        return null;
    }
}
