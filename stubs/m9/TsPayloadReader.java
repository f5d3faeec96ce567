// Stand-in for the media library's TS payload reader.
package m9;

public interface TsPayloadReader {
}
