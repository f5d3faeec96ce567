// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class c_2 extends ProtoMessage {
    static final c_2 DEFAULT = new c_2();

    c_2() {
        super(0);
    }

    public static c_2 getDefaultInstance() {
        return DEFAULT;
    }
}
