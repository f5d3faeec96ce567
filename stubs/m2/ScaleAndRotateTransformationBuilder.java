// Stand-in for media3's ScaleAndRotateTransformation.Builder.
package m2;

public final class ScaleAndRotateTransformationBuilder {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotationDegrees;

    public ScaleAndRotateTransformation build() {
        return new ScaleAndRotateTransformation(scaleX, scaleY, rotationDegrees);
    }
}
