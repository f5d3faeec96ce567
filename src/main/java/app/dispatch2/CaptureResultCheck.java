/*
 * Resolves a pending future on its target when a matching capture result arrives. On the
 * Camera2CameraControl path, the result's request must carry a TagBundle whose
 * Camera2CameraControl entry equals the pending completer's hash code. On the torch path, the
 * request's flash mode must agree with the requested torch state.
 */
package app.dispatch2;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * mode picks the target: nonzero means a Camera2CameraControl, zero a TorchController. matches always
 * returns false on both paths.
 */
public final class CaptureResultCheck implements CaptureResultListener {

    public final int mode;
    public final Object target;

    public CaptureResultCheck(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        if (this.mode != 0) {
            androidx.camera.camera2.interop.Camera2CameraControl session = (androidx.camera.camera2.interop.Camera2CameraControl) this.target;
            androidx.concurrent.futures.ResolvableFuture completer = null;
            if (session.pendingCompleter != null) {
                final Object tag = totalCaptureResult.getRequest().getTag();
                if (tag instanceof androidx.camera.core.impl.TagBundle) {
                    final Integer requestId = (Integer) ((androidx.camera.core.impl.TagBundle) tag).tagMap.get("Camera2CameraControl");
                    // Example: a completer with hash code 734 resolves only for a result tagged
                    // 734. Results from other requests, or results with no TagBundle, leave it
                    // pending.
                    if (requestId != null && requestId.equals(((androidx.concurrent.futures.ResolvableFuture) session.pendingCompleter).hashCode())) {
                        completer = (androidx.concurrent.futures.ResolvableFuture) session.pendingCompleter;
                        // The field is cleared before the future is set, so a later result with
                        // the same tag cannot complete it a second time.
                        session.pendingCompleter = null;
                    }
                }
            }
            if (completer != null) {
                completer.set(null);
            }
            return false;
        } else {
            TorchController torchController = (TorchController) this.target;
            if (torchController.pendingCompleter != null) {
                // A missing flash mode counts as torch off.
                Integer flashMode = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
                // completes once the reported torch state matches the requested one
                if ((flashMode != null && flashMode.intValue() == CaptureRequest.FLASH_MODE_TORCH) == torchController.torchOn) {
                    ((androidx.concurrent.futures.ResolvableFuture) torchController.pendingCompleter).set(null);
                    // Clearing the field stops later results from setting the same future again.
                    torchController.pendingCompleter = null;
                }
            }
            return false;
        }
    }
}
