package app.dispatch2;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

// Whether a capture result reports converged focus, white balance and (unless skipped) exposure.
public final class ConvergenceChecks {
    public static boolean match(TotalCaptureResult result, boolean skipExposure) {
        Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
        Integer ae = result.get(CaptureResult.CONTROL_AE_STATE);
        Integer awb = result.get(CaptureResult.CONTROL_AWB_STATE);
        boolean afDone = af == null || af == 0 || af == 2 || af == 4 || af == 5 || af == 6;
        boolean aeDone = skipExposure || ae == null || ae == 2 || ae == 3 || ae == 4;
        boolean awbDone = awb == null || awb == 2 || awb == 3;
        return afDone && aeDone && awbDone;
    }
}
