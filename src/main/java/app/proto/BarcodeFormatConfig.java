/*
 * Protobuf-lite message holding an int bit field, a byte string, a nested message, a result count,
 * a float threshold and an enabled flag. A default instance is built when the class loads and
 * registered with GeneratedMessageLite, and dynamicMethod answers the library's requests by
 * operation code.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ByteString;

public final class BarcodeFormatConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final BarcodeFormatConfig DEFAULT_INSTANCE;
    private int bits_;
    private ByteString format_ = ByteString.EMPTY;
    private MessageLite options_;
    /**
     * Field initializers run for every instance, the registered default included, so a new or
     * default config starts with maxResults_ 1, threshold_ 0.75 and enabled_ true rather than
     * zeros.
     */
    private int maxResults_ = 1;
    private float threshold_ = 0.75f;
    private boolean enabled_ = true;

    static {
        BarcodeFormatConfig defaultInstance = new BarcodeFormatConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BarcodeFormatConfig.class, defaultInstance);
    }

    public static BarcodeFormatConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
        // The code is shifted down by one before matching, so operation 3 lands on case 2, while
        // operation 2 or 7 falls through to null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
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
