// Stand-in for media3's video frame processor bridge: the input format it was given.
package androidx.media3.exoplayer.video;

public class FrameBridge {
    public androidx.media3.common.Format inputFormat;
}
