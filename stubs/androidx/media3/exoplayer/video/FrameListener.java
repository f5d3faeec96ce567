// Stand-in for media3's video frame listener.
package androidx.media3.exoplayer.video;

public interface FrameListener {
    void onFrameAvailable();

    void onSizeChanged(SizeChangeEvent event);
}
