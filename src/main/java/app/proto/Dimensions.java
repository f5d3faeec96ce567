/*
 * Protobuf-lite message with no fields of its own: its message info carries a null object array.
 * Through dynamicMethod it supplies only the default instance, new instances and a ConfigWrapper.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class Dimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Dimensions DEFAULT_INSTANCE;

    static {
        // The default is created and registered during class initialization, so getDefaultInstance
        // never returns null, and the library can find the default by class before any instance is
        // requested.
        Dimensions defaultInstance = new Dimensions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Dimensions.class, defaultInstance);
    }

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Dimensions();
            case 4:
                return new ConfigWrapper((DimensionsSelector) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
