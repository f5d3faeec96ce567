// Stand-in for CameraX's dynamic-range profile conversions.
package rangeprofiles;

import android.hardware.camera2.params.DynamicRangeProfiles;
import cameracore.RangeSpec;

public final class ProfileConversions {
    public static RangeSpec fromProfile(long profile) {
        if (profile == DynamicRangeProfiles.STANDARD) return new RangeSpec(RangeSpec.SDR, 8);
        if (profile == DynamicRangeProfiles.HLG10) return new RangeSpec(RangeSpec.HLG, 10);
        if (profile == DynamicRangeProfiles.HDR10) return new RangeSpec(RangeSpec.HDR10, 10);
        if (profile == DynamicRangeProfiles.HDR10_PLUS) return new RangeSpec(RangeSpec.HDR10_PLUS, 10);
        if (profile >= DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF && profile <= DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO) return new RangeSpec(RangeSpec.DOLBY_VISION, 10);
        return null;
    }
}
