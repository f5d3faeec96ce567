// Stand-in for the barcode library's other protobuf-lite messages: each has a default instance and builds a ConfigWrapper of its kind.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import app.proto.ConfigWrapper;

public abstract class ProtoMessage extends GeneratedMessageLite {
    final int kind;

    ProtoMessage(int kind) {
        this.kind = kind;
        GeneratedMessageLite.defaults.putIfAbsent(getClass(), this);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
        switch (operation) {
            case 1: return (byte) 1;
            case 3: return new RawMessageInfo(this, "", null);
            case 4:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 5: return new ConfigWrapper(kind, 0);
            case 6: return GeneratedMessageLite.defaults.get(getClass());
            default: return null;
        }
    }
}
