// Stand-in for protobuf-lite's message builder: holds a new instance of its message to set fields on.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class MessageLiteBuilder {
    public final GeneratedMessageLite instance;

    public MessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(null, 4);
    }
}
