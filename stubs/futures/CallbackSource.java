// Stand-in for Guava's future callback as CameraX's capture session names it.
package futures;

public interface CallbackSource {
    void onResult(Object result);

    void onOpenFailed(Throwable error);
}
