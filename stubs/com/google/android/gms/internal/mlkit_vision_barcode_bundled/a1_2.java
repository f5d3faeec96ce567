// Stand-in for protobuf-lite's float list: Z values in array Y; r0 is the frozen empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Arrays;

public final class a1_2 extends l0_2<Float> implements j1_2 {
    public static final a1_2 r0 = new a1_2(0, false, new float[0]);
    public float[] Y;
    public int Z;

    public a1_2(int size, boolean mutable, float[] values) {
        Z = size;
        X = mutable;
        Y = values;
    }

    public void e(float value) {
        ensureMutable();
        if (Z == Y.length) Y = Arrays.copyOf(Y, Z * 2 + 1);
        Y[Z++] = value;
    }

    @Override
    public Float get(int index) {
        if (index >= Z) throw new IndexOutOfBoundsException();
        return Y[index];
    }

    @Override
    public int size() {
        return Z;
    }
}
