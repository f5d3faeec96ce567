// Stand-in for media3's FlacFrameReader.checkAndReadFrameHeader.
package androidx.media3.extractor;

import androidx.media3.common.util.ParsableByteArray;

public class FlacFrameReader {
    static final int[] RATES = {-1, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    static final int[] BITS = {-1, 8, 12, -1, 16, 20, 24, 32};

    public static boolean checkAndReadFrameHeader(ParsableByteArray data, FlacStreamMetadata meta, int frameStartMarker, SampleNumberHolder holder) {
        int start = data.position;
        long header = data.readUnsignedInt();
        if (header >>> 16 != frameStartMarker) return false;
        boolean variable = (header >>> 16 & 1) == 1;
        int blockKey = (int) (header >> 12 & 0xF), rateKey = (int) (header >> 8 & 0xF), channelKey = (int) (header >> 4 & 0xF), bitsKey = (int) (header >> 1 & 7);
        if (channelKey <= 7 ? channelKey != meta.channels - 1 : channelKey > 10 || meta.channels != 2) return false;
        if (bitsKey != 0 && BITS[bitsKey] != meta.bitsPerSample || (header & 1) == 1) return false;
        try {
            long n = data.readUtf8EncodedLong();
            holder.sampleNumber = variable ? n : n * meta.maxBlockSizeSamples;
        } catch (NumberFormatException e) {
            return false;
        }
        int block = blockKey == 1 ? 192 : blockKey >= 2 && blockKey <= 5 ? 576 << (blockKey - 2) : blockKey == 6 ? data.readUnsignedByte() + 1
                : blockKey == 7 ? data.readUnsignedShort() + 1 : blockKey >= 8 ? 256 << (blockKey - 8) : -1;
        if (block == -1 || block > meta.maxBlockSizeSamples) return false;
        boolean rateOk = rateKey == 0 || (rateKey <= 11 ? RATES[rateKey] == meta.sampleRate
                : rateKey == 12 ? data.readUnsignedByte() * 1000 == meta.sampleRate
                : rateKey <= 14 && data.readUnsignedShort() * (rateKey == 14 ? 10 : 1) == meta.sampleRate);
        if (!rateOk) return false;
        int crc = data.readUnsignedByte(), expected = 0;
        for (int i = start; i < data.position - 1; i++) {
            expected ^= data.data[i] & 0xFF;
            for (int b = 0; b < 8; b++) expected = (expected & 0x80) != 0 ? (expected << 1 ^ 7) & 0xFF : expected << 1 & 0xFF;
        }
        return crc == expected;
    }
}
