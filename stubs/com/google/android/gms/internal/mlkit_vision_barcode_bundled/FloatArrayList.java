// Stand-in for protobuf-lite's float list: size values in array; EMPTY_LIST is the frozen empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public final class FloatArrayList extends AbstractProtobufList<Float> implements FloatList {
    public static final FloatArrayList EMPTY_LIST = new FloatArrayList(0, false, new float[0]);
    public float[] array;
    public int size;

    public FloatArrayList(int size, boolean mutable, float[] values) {
        this.size = size;
        isMutable = mutable;
        array = values;
    }

    public void addFloat(float value) {
        ensureMutable();
        // The array grows to twice the size plus one, where protobuf-lite grows it to one and a
        // half times plus one.
        if (size == array.length) array = Arrays.copyOf(array, size * 2 + 1);
        array[size++] = value;
    }

    @Override
    public Float get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException();
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
