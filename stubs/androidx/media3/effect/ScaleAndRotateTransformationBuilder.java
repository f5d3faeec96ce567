// Stand-in for media3's ScaleAndRotateTransformation.Builder.
package androidx.media3.effect;

public final class ScaleAndRotateTransformationBuilder {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotationDegrees;

    public ScaleAndRotateTransformation build() {
        return new ScaleAndRotateTransformation(scaleX, scaleY, rotationDegrees);
    }
}
