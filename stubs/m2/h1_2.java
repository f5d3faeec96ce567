// Stand-in for media3's speed-changing effect: the speed factor.
package m2;

public final class h1_2 {
    public final float speed;

    public h1_2(float speed) {
        this.speed = speed;
    }
}
