// Stand-in for the media library's TS payload reader.
package androidx.media3.extractor.ts;

public interface TsPayloadReader {
}
