// Stand-in for media3's ID3 decoder: splits an ID3v2 tag into the frames the predicate accepts.
package androidx.media3.extractor.metadata.id3;

import java.util.Arrays;

public final class Id3Decoder {
    private final FramePredicate predicate;

    public Id3Decoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    // Null when the header is not ID3v2.2 to 2.4; frames stop at padding or the tag's end.
    public Id3Tag decode(int size, byte[] data) {
        int major = data[3];
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3' || major < 2 || major > 4) {
            return null;
        }
        Id3Tag tag = new Id3Tag(major);
        int pos = 10;
        if (major > 2 && (data[5] & 0x40) != 0) {
            int extended = read(data, 10, 4, major == 4);
            pos += major == 4 ? extended : extended + 4;
        }
        int idLength = major == 2 ? 3 : 4;
        int headerLength = major == 2 ? 6 : 10;
        // Frame bodies are copied raw, with unsynchronization and frame flags ignored, whereas
        // media3 handles both and decodes each frame into a typed entry.
        while (pos + headerLength <= size && data[pos] != 0) {
            String id = new String(data, pos, idLength);
            int frameSize = major == 2 ? read(data, pos + 3, 3, false) : read(data, pos + 4, 4, major == 4);
            int start = pos + headerLength;
            if (frameSize < 0 || start + frameSize > size) {
                break;
            }
            if (predicate == null || predicate.accept(major, id)) {
                tag.ids.add(id);
                tag.bodies.add(Arrays.copyOfRange(data, start, start + frameSize));
            }
            pos = start + frameSize;
        }
        return tag;
    }

    private static int read(byte[] data, int offset, int length, boolean synchSafe) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = synchSafe ? value << 7 | (data[offset + i] & 0x7F) : value << 8 | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
