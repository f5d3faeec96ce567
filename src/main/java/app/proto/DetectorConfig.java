/*
 * Protobuf-lite message grouping detector options, crop options and a DetectionBatch, with
 * presence bits recording which sub-messages were set. Its default instance is registered when the
 * class loads and is shared through getDefaultInstance and newBuilder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class DetectorConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final DetectorConfig defaultInstance = new DetectorConfig();
  /**
   * Bit 1 marks detectorOptions_ as set and bit 2 marks cropOptions_, each set by its static
   * setter.
   */
  private int presenceBits;
  private DetectorOptions detectorOptions_;
  private CropOptions cropOptions_;
  private DetectionBatch fallbackOptions_;

  static {
    GeneratedMessageLite.registerDefaultInstance(DetectorConfig.class, defaultInstance);
  }

  public static DetectorConfigBuilder newBuilder() {
    return (DetectorConfigBuilder) defaultInstance.createBuilder();
  }

  public static DetectorConfig getDefaultInstance() {
    return defaultInstance;
  }

  public static void setDetectorOptions(DetectorConfig detectorConfig, DetectorOptions detectorOptions) {
    detectorConfig.detectorOptions_ = detectorOptions;
    detectorConfig.presenceBits |= 1;
  }

  public static void setCropOptions(DetectorConfig detectorConfig, CropOptions cropOptions) {
    detectorConfig.cropOptions_ = cropOptions;
    detectorConfig.presenceBits |= 2;
  }

  /**
   * Same operation table as the sibling messages: 1 gives 1, 3 the schema, 4 a new message, 5 a
   * builder and 6 the default instance; anything else gives null.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
      case 3:
        return new DetectorConfig();
      case 4:
        return new DetectorConfigBuilder();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
