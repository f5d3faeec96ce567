// Stand-in for media3's video frame listener.
package video;

public interface FrameListener {
    void onFrameAvailable();

    void onSizeChanged(SizeChangeEvent event);
}
