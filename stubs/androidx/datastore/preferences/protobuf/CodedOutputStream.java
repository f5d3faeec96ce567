// Stand-in for DataStore's protobuf CodedOutputStream: writes tags, varints, fixed values and nested messages to bytes.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;

public final class CodedOutputStream {
    public Object wrapper;
    private ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void varint(long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) (v & 0x7F) | 0x80);
            v >>>= 7;
        }
        out.write((int) v);
    }

    private void fixed(long v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (v >> (8 * i)));
        }
    }

    public void writeTag(int fieldNumber, int wireType) {
        varint((fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    /**
     * Here, as in writeFixed64, the value comes before the field number, the reverse of protobuf's
     * argument order.
     */
    public void writeUInt64(long value, int fieldNumber) {
        writeTag(fieldNumber, 0);
        varint(value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        fixed(value, 4);
    }

    public void writeFixed64(long value, int fieldNumber) {
        writeTag(fieldNumber, 1);
        fixed(value, 8);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        varint(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }

    // The body is written through the wrapper into a fresh buffer, then framed by its length.
    public void writeMessage(int fieldNumber, MessageLite message, Schema schema) {
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        schema.writeTo(message, wrapper);
        byte[] body = out.toByteArray();
        out = outer;
        writeBytes(fieldNumber, new ByteString(body));
    }
}
