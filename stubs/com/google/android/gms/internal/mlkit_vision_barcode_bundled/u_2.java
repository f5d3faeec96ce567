// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class u_2 extends ProtoMessage {
    static final u_2 DEFAULT = new u_2();

    u_2() {
        super(16);
    }

    public static u_2 getDefaultInstance() {
        return DEFAULT;
    }
}
