// Stand-in for media3's FlacStreamMetadata (the STREAMINFO values a frame header is checked against).
package androidx.media3.extractor;

/**
 * Lacks media3's maximum frame size, lookup keys, seek table and metadata.
 */
public class FlacStreamMetadata {
    public final int minBlockSizeSamples, maxBlockSizeSamples, minFrameSize, sampleRate, channels, bitsPerSample;
    public final long totalSamples;

    public FlacStreamMetadata(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.minBlockSizeSamples = minBlockSizeSamples;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
    }
}
