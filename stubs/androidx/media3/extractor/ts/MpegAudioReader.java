// Stand-in for the media library's MPEG audio reader.
package androidx.media3.extractor.ts;

public final class MpegAudioReader {
    public final String language;

    public MpegAudioReader(String language) {
        this.language = language;
    }
}
