// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class o_2 extends ProtoMessage {
    static final o_2 DEFAULT = new o_2();

    o_2() {
        super(11);
    }

    public static o_2 getDefaultInstance() {
        return DEFAULT;
    }
}
