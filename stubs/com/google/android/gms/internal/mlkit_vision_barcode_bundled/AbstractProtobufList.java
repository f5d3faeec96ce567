// Stand-in for protobuf-lite's list base; isMutable tells whether the list may still change.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.AbstractList;

public abstract class AbstractProtobufList<E> extends AbstractList<E> {
    public boolean isMutable;

    void ensureMutable() {
        if (!isMutable) throw new UnsupportedOperationException();
    }
}
