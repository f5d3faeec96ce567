// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class h_2 extends ProtoMessage {
    static final h_2 DEFAULT = new h_2();

    h_2() {
        super(8);
    }

    public static h_2 getDefaultInstance() {
        return DEFAULT;
    }
}
