// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class r_2 extends ProtoMessage {
    static final r_2 DEFAULT = new r_2();

    r_2() {
        super(14);
    }

    public static r_2 getDefaultInstance() {
        return DEFAULT;
    }
}
