// Stand-in for CameraX's future callback.
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
