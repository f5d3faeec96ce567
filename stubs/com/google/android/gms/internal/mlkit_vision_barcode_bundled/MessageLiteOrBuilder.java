// Stand-in for protobuf-lite's message-or-builder interface.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface MessageLiteOrBuilder {
}
