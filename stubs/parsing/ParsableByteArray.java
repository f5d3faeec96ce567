// Stand-in for media3's ParsableByteArray under a third name; one class with mediacommon.ParsableBytes.
package parsing;

public class ParsableByteArray extends mediacommon.ParsableBytes {
    public ParsableByteArray(int size) {
        super(size);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedInt24() {
        return readUnsignedByte() << 16 | readUnsignedShort();
    }

    public int readSynchSafeInt() {
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }
}
