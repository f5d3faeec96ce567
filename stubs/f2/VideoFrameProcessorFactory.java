// Stand-in for media3's VideoFrameProcessor.Factory.
package f2;

public interface VideoFrameProcessorFactory {
}
