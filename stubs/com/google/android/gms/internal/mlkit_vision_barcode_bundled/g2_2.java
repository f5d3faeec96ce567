// Stand-in for protobuf-lite's array list of messages; r0 is the frozen empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

public final class g2_2 extends l0_2 implements l1_2 {
    public static final g2_2 r0 = new g2_2(new ArrayList(), false);
    final ArrayList items;

    g2_2(ArrayList items, boolean mutable) {
        this.items = items;
        X = mutable;
    }

    @Override
    public l1_2 a(int capacity) {
        ArrayList copy = new ArrayList(capacity);
        copy.addAll(items);
        return new g2_2(copy, true);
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
