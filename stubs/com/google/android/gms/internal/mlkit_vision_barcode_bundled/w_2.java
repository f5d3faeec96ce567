// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class w_2 extends ProtoMessage {
    static final w_2 DEFAULT = new w_2();

    w_2() {
        super(18);
    }

    public static w_2 getDefaultInstance() {
        return DEFAULT;
    }
}
