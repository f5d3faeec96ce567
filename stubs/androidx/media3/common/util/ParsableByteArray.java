// Stand-in for the media library's parsable byte array: its data, read position and limit.
package androidx.media3.common.util;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray(int limit) {
        data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    /**
     * Unchecked here, while media3 throws IllegalArgumentException unless 0 <= limit <=
     * data.length.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedByte() << 16 | readUnsignedShort();
    }

    public long readUnsignedInt() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }

    public long readUtf8EncodedLong() {
        int first = data[position], length = 0;
        long value = first;
        for (int j = 7; j >= 0; j--) {
            if ((first & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            value = (value << 6) | (x & 0x3F);
        }
        position += length;
        return value;
    }

    public String readString(int length) {
        String s = new String(data, position, length, StandardCharsets.UTF_8);
        position += length;
        return s;
    }

    /**
     * Unchecked here, while media3 routes this through setPosition's range check.
     */
    public void skipBytes(int count) {
        position += count;
    }

    /**
     * Unchecked here, while media3 throws IllegalArgumentException unless 0 <= position <= limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
