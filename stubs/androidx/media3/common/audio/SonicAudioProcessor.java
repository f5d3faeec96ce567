// Stand-in for media3's Sonic audio processor: the speed and whether it is pending.
package androidx.media3.common.audio;

public final class SonicAudioProcessor {
    public float speed = 1f;
    public boolean pendingSonicRecreation;
}
