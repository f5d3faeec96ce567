// Stand-in for the media library's pass-through section payload reader of one MIME type.
package androidx.media3.extractor.ts;

public final class PassthroughSectionPayloadReader {
    public final String mimeType;

    public PassthroughSectionPayloadReader(String mimeType) {
        this.mimeType = mimeType;
    }
}
