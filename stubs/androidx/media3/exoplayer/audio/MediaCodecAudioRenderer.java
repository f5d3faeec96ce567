// Stand-in for media3's MediaCodecAudioRenderer: its event dispatcher.
package androidx.media3.exoplayer.audio;

public class MediaCodecAudioRenderer {
    public AudioEventDispatcher eventDispatcher;
}
