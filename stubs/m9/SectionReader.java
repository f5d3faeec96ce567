// Stand-in for the media library's section reader around a section payload reader.
package m9;

public final class SectionReader implements TsPayloadReader {
    public final m6.PassthroughSectionPayloadReader reader;

    public SectionReader(m6.PassthroughSectionPayloadReader reader) {
        this.reader = reader;
    }
}
