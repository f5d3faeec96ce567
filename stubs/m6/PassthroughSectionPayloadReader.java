// Stand-in for the media library's pass-through section payload reader of one MIME type.
package m6;

public final class PassthroughSectionPayloadReader {
    public final String mimeType;

    public PassthroughSectionPayloadReader(String mimeType) {
        this.mimeType = mimeType;
    }
}
