/*
 * Protobuf-lite message holding crop settings: plain fields with nonzero defaults, two byte-string
 * fields set through static helpers, and a presence bitmask. A single default instance is built
 * and registered with the runtime when the class loads. newBuilder and dynamicMethod hand out
 * builders, fresh instances and that shared default.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ByteString;

public final class CropOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final CropOptions defaultInstance = new CropOptions();
  /**
   * Bit 2 records that origin_ is set and bit 8 that size_ is set; the code here sets no other
   * bits.
   */
  private int presenceBits;
  private String name_ = "";
  private ByteString origin_;
  private String label_;
  private ByteString size_;
  private float minWidth_;
  private float minHeight_;
  private float padX_;
  private float padY_;
  private int mode_;

  static {
    GeneratedMessageLite.registerDefaultInstance(CropOptions.class, defaultInstance);
  }

  /**
   * Defaults are 0.25 for both minimum sizes, 0.5 and 0.85 for the paddings and 1 for mode; the
   * byte strings start empty.
   */
  public CropOptions() {
    origin_ = ByteString.EMPTY;
    label_ = "";
    size_ = ByteString.EMPTY;
    minWidth_ = 0.25f;
    minHeight_ = 0.25f;
    padX_ = 0.5f;
    padY_ = 0.85f;
    mode_ = 1;
  }

  public static CropOptionsBuilder newBuilder() {
    return (CropOptionsBuilder) defaultInstance.createBuilder();
  }

  public static CropOptions getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * getClass() throws NullPointerException on a null origin before any state changes, so the
   * presence bit is set only when a real value is stored.
   */
  public static void setOrigin(CropOptions cropOptions, ByteString origin) {
    origin.getClass();
    cropOptions.presenceBits |= 2;
    cropOptions.origin_ = origin;
  }

  public static void setSize(CropOptions cropOptions, ByteString size) {
    size.getClass();
    cropOptions.presenceBits |= 8;
    cropOptions.size_ = size;
  }

  /**
   * Answers runtime requests by operation number. Operation 1 answers the initialized check with
   * 1, 3 gives the schema over the default instance, 4 a new message, 5 a new builder and 6 the
   * default instance. Operation 2 and any others get null.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new CropOptions();
      case 4:
        return new CropOptionsBuilder();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
