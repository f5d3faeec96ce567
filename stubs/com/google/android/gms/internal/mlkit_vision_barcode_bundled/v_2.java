// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class v_2 extends ProtoMessage {
    static final v_2 DEFAULT = new v_2();

    v_2() {
        super(17);
    }

    public static v_2 getDefaultInstance() {
        return DEFAULT;
    }
}
