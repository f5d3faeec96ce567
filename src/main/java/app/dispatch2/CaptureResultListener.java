/*
 * Decides, for each completed capture result passed to matches, whether it qualifies.
 */
package app.dispatch2;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultListener {
    boolean matches(TotalCaptureResult result);
}
