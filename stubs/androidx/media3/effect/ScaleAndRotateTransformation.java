// Stand-in for media3's ScaleAndRotateTransformation: scale factors and rotation in degrees.
package androidx.media3.effect;

public final class ScaleAndRotateTransformation {
    public final float scaleX;
    public final float scaleY;
    public final float rotationDegrees;

    public ScaleAndRotateTransformation(float scaleX, float scaleY, float rotationDegrees) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotationDegrees = rotationDegrees;
    }
}
