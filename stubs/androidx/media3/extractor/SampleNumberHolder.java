// Stand-in for media3's FlacFrameReader.SampleNumberHolder.
package androidx.media3.extractor;

public final class SampleNumberHolder {
    public long sampleNumber;
}
