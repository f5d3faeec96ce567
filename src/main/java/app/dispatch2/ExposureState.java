package app.dispatch2;

// The camera's exposure state, read from its characteristics.
public final class ExposureState {
    public final androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics;

    public ExposureState(androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
