// Stand-in for the older ExoPlayer copy's FlacStreamMetadata.
package com.google.android.exoplayer2.extractor;

public final class FlacStreamMetadata extends androidx.media3.extractor.FlacStreamMetadata {
    public FlacStreamMetadata(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        super(minBlockSizeSamples, maxBlockSizeSamples, minFrameSize, sampleRate, channels, bitsPerSample, totalSamples);
    }
}
