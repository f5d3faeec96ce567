package app.dispatch2;

// The camera's exposure state, read from its characteristics.
public final class ExposureState {
    public final cameracompat.CharacteristicsCompat characteristics;

    public ExposureState(cameracompat.CharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
