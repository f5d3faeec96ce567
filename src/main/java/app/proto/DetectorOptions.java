/*
 * Protobuf-lite message with detector tuning values and an optional region list, tracked by a
 * presence bitmask that the static setters update as they write fields. A default instance
 * carrying the field defaults is registered when the class loads.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ByteString;

public final class DetectorOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final DetectorOptions defaultInstance = new DetectorOptions();
  /**
   * Bit 2 marks origin_ and bit 32 marks regionList_; the setters here touch no other bits.
   */
  private int presenceBits;
  /**
   * These field defaults apply to every new instance, the registered default included: count 10,
   * width 320, threshold 0.5, minimum threshold 0.05, level 1, depth 4, stride 2.
   */
  private int maxCount_ = 10;
  private ByteString origin_ = ByteString.EMPTY;
  private String name_ = "";
  private int width_ = 320;
  private float threshold_ = 0.5f;
  private MessageLite zone_;
  private float minThreshold_ = 0.05f;
  private int level_ = 1;
  private int depth_ = 4;
  private int stride_ = 2;
  private ScanRegionList regionList_;

  public static DetectorOptionsBuilder newBuilder() {
    return (DetectorOptionsBuilder) defaultInstance.createBuilder();
  }

  public static DetectorOptions getDefaultInstance() {
    return defaultInstance;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(DetectorOptions.class, defaultInstance);
  }

  /**
   * Stores the list as given and marks bit 32.
   */
  public static void setRegionList(DetectorOptions detectorOptions, ScanRegionList scanRegionList) {
    detectorOptions.regionList_ = scanRegionList;
    detectorOptions.presenceBits |= 32;
  }

  /**
   * A null origin throws NullPointerException from getClass() before either the bit or the field
   * changes.
   */
  public static void setOrigin(DetectorOptions detectorOptions, ByteString origin) {
    origin.getClass();
    detectorOptions.presenceBits |= 2;
    detectorOptions.origin_ = origin;
  }

  /**
   * Operation table: 1 gives 1, 3 the schema, 4 a new message, 5 a builder and 6 the default
   * instance; any other value gives null.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new DetectorOptions();
      case 4:
        return new DetectorOptionsBuilder();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
