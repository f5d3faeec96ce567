// Stand-in for the measurement library's batch message: its encoded bytes.
package com.google.android.gms.internal.measurement;

public final class BatchMessage {
    final byte[] bytes;

    public BatchMessage(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes;
    }
}
