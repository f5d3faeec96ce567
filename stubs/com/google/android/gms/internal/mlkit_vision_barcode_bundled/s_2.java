// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class s_2 extends ProtoMessage {
    static final s_2 DEFAULT = new s_2();

    s_2() {
        super(15);
    }

    public static s_2 getDefaultInstance() {
        return DEFAULT;
    }
}
