// Stand-in for protobuf-lite's array list of messages; EMPTY_LIST is the frozen empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

/**
 * Only add is overridden, so set and remove throw even on a mutable copy, unlike protobuf-lite's
 * list, which allows them while mutable.
 */
public final class ProtobufArrayList extends AbstractProtobufList implements ProtobufList {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new ArrayList(), false);
    final ArrayList items;

    ProtobufArrayList(ArrayList items, boolean mutable) {
        this.items = items;
        isMutable = mutable;
    }

    @Override
    public ProtobufList mutableCopyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(items);
        return new ProtobufArrayList(copy, true);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object value) {
        ensureMutable();
        items.add(index, value);
    }
}
