/*
 * Field-less protobuf-lite message built the same way as Dimensions; DetectionConfig names it as a
 * nested type.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class Point2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Point2 DEFAULT_INSTANCE;

    static {
        Point2 defaultInstance = new Point2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Point2.class, defaultInstance);
    }

    public static Point2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
        // Case k handles operation k + 1: operation 1 yields the byte 1, operation 4 a new Point2
        // and operation 6 the shared default.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Point2();
            case 4:
                // Casting null to Object fixes which ConfigWrapper constructor overload a null
                // argument reaches.
                return new ConfigWrapper((Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
