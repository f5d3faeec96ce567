// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class q_2 extends ProtoMessage {
    static final q_2 DEFAULT = new q_2();

    q_2() {
        super(13);
    }

    public static q_2 getDefaultInstance() {
        return DEFAULT;
    }
}
