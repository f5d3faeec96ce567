// Stand-in for one of the barcode library's protobuf-lite messages.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class f_2 extends ProtoMessage {
    static final f_2 DEFAULT = new f_2();

    f_2() {
        super(7);
    }

    public static f_2 getDefaultInstance() {
        return DEFAULT;
    }
}
