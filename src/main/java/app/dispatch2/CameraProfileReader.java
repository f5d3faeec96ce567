package app.dispatch2;

import android.hardware.camera2.CameraCharacteristics;

public abstract class CameraProfileReader {

    /** Returns the recommended ten-bit dynamic range, or null when the camera reports none. */
    public static androidx.camera.core.DynamicRange readDynamicRangeProfile(androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics) {
        // The value is null when the camera does not report this key. Only a reported profile is
        // converted.
        final Long profile = (Long) characteristics.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (profile != null) {
            return androidx.camera.camera2.internal.compat.params.DynamicRangeConversions.profileToDynamicRange(profile);
        }
        return null;
    }
}
