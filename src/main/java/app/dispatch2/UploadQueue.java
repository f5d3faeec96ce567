package app.dispatch2;

// The camera's exposure state, read from its characteristics.
public final class UploadQueue {
    public final cameracompat.CharacteristicsCompat characteristics;

    public UploadQueue(cameracompat.CharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
