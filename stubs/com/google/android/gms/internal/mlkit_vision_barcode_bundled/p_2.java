// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class p_2 extends ProtoMessage {
    static final p_2 DEFAULT = new p_2();

    p_2() {
        super(12);
    }

    public static p_2 getDefaultInstance() {
        return DEFAULT;
    }
}
