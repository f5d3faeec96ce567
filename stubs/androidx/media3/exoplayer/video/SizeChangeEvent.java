// Stand-in for media3's output size change: the new size and the input format.
package androidx.media3.exoplayer.video;

public final class SizeChangeEvent {
    public final androidx.media3.common.VideoSize size;
    public final androidx.media3.common.Format format;

    public SizeChangeEvent(androidx.media3.common.VideoSize size, androidx.media3.common.Format format) {
        this.size = size;
        this.format = format;
    }
}
