// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class a_2 extends ProtoMessage {
    static final a_2 DEFAULT = new a_2();

    a_2() {
        super(10);
    }

    public static a_2 getDefaultInstance() {
        return DEFAULT;
    }
}
