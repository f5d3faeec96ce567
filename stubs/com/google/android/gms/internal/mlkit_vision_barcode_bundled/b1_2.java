// Stand-in for protobuf-lite's message builder: holds a new instance of its message to set fields on.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class b1_2 {
    public final f1_2 Y;

    public b1_2(f1_2 defaultInstance) {
        Y = (f1_2) defaultInstance.n(null, 4);
    }
}
