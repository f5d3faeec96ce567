package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;

public final class BarcodeFormatConfig extends f1_2 implements a2_2 {
    private static final BarcodeFormatConfig DEFAULT_INSTANCE;
    private int bits_;
    private r0_2 format_ = r0_2.Y;
    private a3_2 options_;
    private int maxResults_ = 1;
    private float threshold_ = 0.75f;
    private boolean enabled_ = true;

    static {
        BarcodeFormatConfig defaultInstance = new BarcodeFormatConfig();
        DEFAULT_INSTANCE = defaultInstance;
        f1_2.i(BarcodeFormatConfig.class, defaultInstance);
    }

    public static BarcodeFormatConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(f1_2 message, int operation) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new h2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new BarcodeFormatConfig();
            case 4:
                return new ConfigWrapper((FormatSelector) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
