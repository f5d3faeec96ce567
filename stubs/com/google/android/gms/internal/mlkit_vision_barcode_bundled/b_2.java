// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class b_2 extends ProtoMessage {
    static final b_2 DEFAULT = new b_2();

    b_2() {
        super(6);
    }

    public static b_2 getDefaultInstance() {
        return DEFAULT;
    }
}
