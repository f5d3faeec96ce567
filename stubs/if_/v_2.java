// Stand-in for one of the barcode library's protobuf-lite messages.
package if_;

public final class v_2 extends ProtoMessage {
    static final v_2 DEFAULT = new v_2();

    v_2() {
        super(17);
    }

    public static v_2 getDefaultInstance() {
        return DEFAULT;
    }
}
