// Stand-in for the media library's PES reader around an elementary stream reader.
package m9;

public final class PesReader implements TsPayloadReader {
    public final Object reader;

    public PesReader(Object reader) {
        this.reader = reader;
    }
}
