// Stand-in for one of the barcode library's protobuf-lite messages.
package if_;

public final class q_2 extends ProtoMessage {
    static final q_2 DEFAULT = new q_2();

    q_2() {
        super(13);
    }

    public static q_2 getDefaultInstance() {
        return DEFAULT;
    }
}
