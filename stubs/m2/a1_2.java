// Stand-in for media3's Presentation: the output width and height (-1 keeps the aspect ratio).
package m2;

public final class a1_2 implements j0_2 {
    public final int width;
    public final int height;

    public a1_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
