// Stand-in for the measurement library's app config message: its stored bytes.
package com.google.android.gms.internal.measurement;

public final class i2_2 {
    public final byte[] a;

    public i2_2(byte[] a) {
        this.a = a;
    }
}
