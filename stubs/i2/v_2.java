// Stand-in for the media library's TS elementary stream info: descriptor bytes, language and DVB subtitle infos.
package i2;

public final class v_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public v_2(Object descriptorBytes, Object language, Object subtitleInfos) {
        b = descriptorBytes;
        c = language;
        d = subtitleInfos;
    }
}
