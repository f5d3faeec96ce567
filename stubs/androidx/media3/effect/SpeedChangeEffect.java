// Stand-in for media3's speed-changing effect: the speed factor.
package androidx.media3.effect;

public final class SpeedChangeEffect {
    public final float speed;

    public SpeedChangeEffect(float speed) {
        this.speed = speed;
    }
}
