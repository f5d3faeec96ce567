package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class DetectionBatch extends f1_2 implements a2_2 {
    private static final DetectionBatch DEFAULT_INSTANCE;
    private l1_2 extras_;
    private l1_2 items_;

    static {
        DetectionBatch defaultInstance = new DetectionBatch();
        DEFAULT_INSTANCE = defaultInstance;
        f1_2.i(DetectionBatch.class, defaultInstance);
    }

    public DetectionBatch() {
        l1_2 emptyList = g2_2.r0;
        this.items_ = emptyList;
        this.extras_ = emptyList;
    }

    public static DetectionBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(f1_2 message, int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new h2_2(DEFAULT_INSTANCE, "", new Object[]{"", DetectionConfig.class, "", DetectionConfig.class});
            case 3:
                return new DetectionBatch();
            case 4:
                return new ConfigWrapper(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
