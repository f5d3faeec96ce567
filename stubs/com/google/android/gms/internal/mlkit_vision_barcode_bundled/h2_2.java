// Stand-in for protobuf-lite's raw message info.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class h2_2 {
    public final f1_2 a;
    public final String b;
    public final Object[] c;

    public h2_2(f1_2 defaultInstance, String info, Object[] objects) {
        a = defaultInstance;
        b = info;
        c = objects;
    }
}
