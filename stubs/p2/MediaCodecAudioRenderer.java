// Stand-in for media3's MediaCodecAudioRenderer: its event dispatcher.
package p2;

public class MediaCodecAudioRenderer {
    public j6.m_2 eventDispatcher;
}
