// Stand-in for media3's FlacFrameReader.SampleNumberHolder.
package flacframe;

public final class SampleNumberHolder {
    public long sampleNumber;
}
