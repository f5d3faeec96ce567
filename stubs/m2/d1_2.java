// Stand-in for media3's ScaleAndRotateTransformation.Builder.
package m2;

public final class d1_2 {
    public float a = 1f;
    public float b = 1f;
    public float c;

    public c1_2 a() {
        return new c1_2(a, b, c);
    }
}
