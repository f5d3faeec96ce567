// Stand-in for the media library's PES reader around an elementary stream reader.
package androidx.media3.extractor.ts;

public final class PesReader implements TsPayloadReader {
    public final Object reader;

    public PesReader(Object reader) {
        this.reader = reader;
    }
}
