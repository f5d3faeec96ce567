package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;

public final class DetectionConfig extends f1_2 implements a2_2 {
    private static final DetectionConfig DEFAULT_INSTANCE;
    private int flags_ = 0;
    private Object value_;

    static {
        DetectionConfig defaultInstance = new DetectionConfig();
        DEFAULT_INSTANCE = defaultInstance;
        f1_2.i(DetectionConfig.class, defaultInstance);
    }

    public static DetectionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(f1_2 message, int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new h2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", Point2.class, Dimensions.class, BarcodeFormatConfig.class});
            case 3:
                return new DetectionConfig();
            case 4:
                return new ConfigWrapper();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
