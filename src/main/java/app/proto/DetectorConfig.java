package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;

public final class DetectorConfig extends f1_2 implements a2_2 {
  private static final DetectorConfig defaultInstance = new DetectorConfig();
  private int presenceBits;
  private DetectorOptions detectorOptions_;
  private CropOptions cropOptions_;
  private DetectionBatch fallbackOptions_;

  static {
    f1_2.i(DetectorConfig.class, defaultInstance);
  }

  public static DetectorConfigBuilder newBuilder() {
    return (DetectorConfigBuilder) defaultInstance.d();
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

  @Override
  public final Object n(f1_2 message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new h2_2(defaultInstance, "", new Object[]{"", "", "", ""});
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
