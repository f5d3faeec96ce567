/*
 * Protobuf-lite message with an int flags field and an Object-typed value field. Its message info
 * names Point2, Dimensions and BarcodeFormatConfig, which ties those messages in as nested types,
 * and it registers its default instance when the class loads, like the others.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class DetectionConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DetectionConfig DEFAULT_INSTANCE;
    private int flags_ = 0;
    private Object value_;

    static {
        DetectionConfig defaultInstance = new DetectionConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DetectionConfig.class, defaultInstance);
    }

    public static DetectionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Point2.class, Dimensions.class, BarcodeFormatConfig.class});
            case 3:
                return new DetectionConfig();
            case 4:
                // The no-argument ConfigWrapper constructor is chosen here, while the sibling
                // messages pass a typed null or an int to pick other overloads.
                return new ConfigWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
