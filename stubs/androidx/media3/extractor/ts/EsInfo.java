// Stand-in for the media library's TS elementary stream info: descriptor bytes, language and DVB subtitle infos.
package androidx.media3.extractor.ts;

public final class EsInfo {
    public final Object descriptorBytes;
    public final Object language;
    public final Object dvbSubtitleInfos;

    public EsInfo(Object descriptorBytes, Object language, Object dvbSubtitleInfos) {
        this.descriptorBytes = descriptorBytes;
        this.language = language;
        this.dvbSubtitleInfos = dvbSubtitleInfos;
    }
}
