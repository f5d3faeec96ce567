package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;

public final class DetectorOptions extends f1_2 implements a2_2 {
  private static final DetectorOptions defaultInstance = new DetectorOptions();
  private int presenceBits;
  private int maxCount_ = 10;
  private r0_2 origin_ = r0_2.Y;
  private String name_ = "";
  private int width_ = 320;
  private float threshold_ = 0.5f;
  private a3_2 zone_;
  private float minThreshold_ = 0.05f;
  private int level_ = 1;
  private int depth_ = 4;
  private int stride_ = 2;
  private ScanRegionList regionList_;

  public static DetectorOptionsBuilder newBuilder() {
    return (DetectorOptionsBuilder) defaultInstance.d();
  }

  public static DetectorOptions getDefaultInstance() {
    return defaultInstance;
  }

  static {
    f1_2.i(DetectorOptions.class, defaultInstance);
  }

  public static void setRegionList(DetectorOptions detectorOptions, ScanRegionList scanRegionList) {
    detectorOptions.regionList_ = scanRegionList;
    detectorOptions.presenceBits |= 32;
  }

  public static void setOrigin(DetectorOptions detectorOptions, r0_2 origin) {
    origin.getClass();
    detectorOptions.presenceBits |= 2;
    detectorOptions.origin_ = origin;
  }

  @Override
  public final Object n(f1_2 message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new h2_2(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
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
