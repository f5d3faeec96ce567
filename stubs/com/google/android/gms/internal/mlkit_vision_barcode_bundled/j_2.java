// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class j_2 extends ProtoMessage {
    static final j_2 DEFAULT = new j_2();

    j_2() {
        super(9);
    }

    public static j_2 getDefaultInstance() {
        return DEFAULT;
    }
}
