// Stand-in for DataStore's protobuf CodedOutputStream: writes tags, varints, fixed values and nested messages to bytes.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;

public final class r_2 {
    public Object X;
    private ByteArrayOutputStream out = new ByteArrayOutputStream();

    public byte[] a() {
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

    public void b0(int fieldNumber, int wireType) {
        varint((fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void c0(int fieldNumber, int value) {
        b0(fieldNumber, 0);
        varint(value & 0xFFFFFFFFL);
    }

    public void V(int fieldNumber, int value) {
        b0(fieldNumber, 0);
        varint(value);
    }

    public void e0(long value, int fieldNumber) {
        b0(fieldNumber, 0);
        varint(value);
    }

    public void N(int fieldNumber, boolean value) {
        b0(fieldNumber, 0);
        out.write(value ? 1 : 0);
    }

    public void R(int fieldNumber, int value) {
        b0(fieldNumber, 5);
        fixed(value, 4);
    }

    public void T(long value, int fieldNumber) {
        b0(fieldNumber, 1);
        fixed(value, 8);
    }

    public void P(int fieldNumber, i_2 value) {
        b0(fieldNumber, 2);
        varint(value.a.length);
        out.write(value.a, 0, value.a.length);
    }

    // The body is written through the wrapper into a fresh buffer, then framed by its length.
    public void X(int fieldNumber, b_2 message, i1_2 schema) {
        ByteArrayOutputStream outer = out;
        out = new ByteArrayOutputStream();
        schema.g(message, X);
        byte[] body = out.toByteArray();
        out = outer;
        P(fieldNumber, new i_2(body));
    }
}
