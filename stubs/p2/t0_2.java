// Stand-in for media3's MediaCodecAudioRenderer: its event dispatcher U1.
package p2;

public class t0_2 {
    public j6.m_2 U1;
}
