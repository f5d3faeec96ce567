/*
 * Reports true for a capture result only when focus, white balance and, unless skipExposure is
 * set, exposure are each settled or absent.
 */
package app.dispatch2;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

// Whether a capture result reports converged focus, white balance and (unless skipped) exposure.
public final class ConvergenceChecks {
    public static boolean match(TotalCaptureResult result, boolean skipExposure) {
        Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
        Integer ae = result.get(CaptureResult.CONTROL_AE_STATE);
        Integer awb = result.get(CaptureResult.CONTROL_AWB_STATE);
        // The null test runs first so the unboxing comparisons never see null; only the passive
        // and active scanning states leave focus unsettled.
        boolean afDone = af == null || af == CaptureResult.CONTROL_AF_STATE_INACTIVE
                || af == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED || af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED || af == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED;
        // Exposure counts as unsettled only while INACTIVE, SEARCHING or PRECAPTURE;
        // FLASH_REQUIRED counts as settled.
        boolean aeDone = skipExposure || ae == null || ae == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || ae == CaptureResult.CONTROL_AE_STATE_LOCKED || ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
        // White balance is unsettled only while INACTIVE or SEARCHING.
        boolean awbDone = awb == null || awb == CaptureResult.CONTROL_AWB_STATE_CONVERGED || awb == CaptureResult.CONTROL_AWB_STATE_LOCKED;
        return afDone && aeDone && awbDone;
    }
}
