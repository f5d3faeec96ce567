// Stand-in for media3's ScaleAndRotateTransformation: scale factors and rotation in degrees.
package m2;

public final class c1_2 {
    public final float scaleX;
    public final float scaleY;
    public final float rotationDegrees;

    public c1_2(float scaleX, float scaleY, float rotationDegrees) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotationDegrees = rotationDegrees;
    }
}
