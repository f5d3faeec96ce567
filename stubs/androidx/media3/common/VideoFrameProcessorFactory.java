// Stand-in for media3's VideoFrameProcessor.Factory.
package androidx.media3.common;

public interface VideoFrameProcessorFactory {
}
