// Stand-in for protobuf-lite's ByteString: immutable bytes; Y is the empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class r0_2 {
    public static final r0_2 Y = new r0_2(new byte[0]);
    final byte[] bytes;

    public r0_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
