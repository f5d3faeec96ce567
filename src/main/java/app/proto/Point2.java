package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;

public final class Point2 extends f1_2 implements a2_2 {
    private static final Point2 DEFAULT_INSTANCE;

    static {
        Point2 defaultInstance = new Point2();
        DEFAULT_INSTANCE = defaultInstance;
        f1_2.i(Point2.class, defaultInstance);
    }

    public static Point2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(f1_2 message, int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new h2_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Point2();
            case 4:
                return new ConfigWrapper((Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
