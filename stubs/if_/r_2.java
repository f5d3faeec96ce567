// Stand-in for one of the barcode library's protobuf-lite messages.
package if_;

public final class r_2 extends ProtoMessage {
    static final r_2 DEFAULT = new r_2();

    r_2() {
        super(14);
    }

    public static r_2 getDefaultInstance() {
        return DEFAULT;
    }
}
