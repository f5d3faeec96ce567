// Stand-in for one of the barcode library's protobuf-lite messages.
package if_;

public final class h_2 extends ProtoMessage {
    static final h_2 DEFAULT = new h_2();

    h_2() {
        super(8);
    }

    public static h_2 getDefaultInstance() {
        return DEFAULT;
    }
}
