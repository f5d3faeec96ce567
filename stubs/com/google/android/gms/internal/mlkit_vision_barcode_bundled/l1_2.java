// Stand-in for protobuf-lite's message list.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface l1_2 extends List {
    l1_2 a(int capacity);
}
