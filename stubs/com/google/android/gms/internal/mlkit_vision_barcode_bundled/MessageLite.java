// Stand-in for a protobuf-lite message field type.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface MessageLite {
}
