// Stand-in for the second copy of media3's FlacStreamMetadata.
package extraction;

public final class FlacStreamMetadata extends seeking.FlacStreamMetadata {
    public FlacStreamMetadata(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        super(minBlockSizeSamples, maxBlockSizeSamples, minFrameSize, sampleRate, channels, bitsPerSample, totalSamples);
    }
}
