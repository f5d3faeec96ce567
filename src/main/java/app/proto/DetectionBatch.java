/*
 * Protobuf-lite message with two repeated fields, and its message-info entries name
 * DetectionConfig as the element class of both. Like its sibling messages, it registers a default
 * instance when the class loads and serves library requests through dynamicMethod.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufList;

public final class DetectionBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final DetectionBatch DEFAULT_INSTANCE;
    private ProtobufList extras_;
    private ProtobufList items_;

    static {
        DetectionBatch defaultInstance = new DetectionBatch();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DetectionBatch.class, defaultInstance);
    }

    /**
     * Both list fields start on the one shared ProtobufArrayList.EMPTY_LIST object, so a new batch
     * holds no items or extras without allocating lists of its own.
     */
    public DetectionBatch() {
        ProtobufList emptyList = ProtobufArrayList.EMPTY_LIST;
        this.items_ = emptyList;
        this.extras_ = emptyList;
    }

    public static DetectionBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", DetectionConfig.class, "", DetectionConfig.class});
            case 3:
                return new DetectionBatch();
            case 4:
                // This message passes the int 0, which picks ConfigWrapper's int constructor
                // overload, where the sibling messages pass a typed null or nothing.
                return new ConfigWrapper(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
