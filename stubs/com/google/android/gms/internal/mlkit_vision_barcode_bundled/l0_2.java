// Stand-in for protobuf-lite's list base; X tells whether the list may still change.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

public abstract class l0_2<E> extends AbstractList<E> {
    public boolean X;

    void ensureMutable() {
        if (!X) throw new UnsupportedOperationException();
    }
}
