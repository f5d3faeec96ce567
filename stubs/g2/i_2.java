// Stand-in for media3's Sonic audio processor: the speed and whether it is pending.
package g2;

public final class i_2 {
    public float c = 1f;
    public boolean i;
}
