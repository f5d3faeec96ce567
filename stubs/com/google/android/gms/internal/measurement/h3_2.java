// Stand-in for the measurement library's batch message: its encoded bytes.
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    final byte[] bytes;

    public h3_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] c() {
        return bytes;
    }
}
