// Stand-in for the media library's section reader around a section payload reader.
package androidx.media3.extractor.ts;

public final class SectionReader implements TsPayloadReader {
    public final PassthroughSectionPayloadReader reader;

    public SectionReader(PassthroughSectionPayloadReader reader) {
        this.reader = reader;
    }
}
