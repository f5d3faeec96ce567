package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r0_2;

public final class CropOptions extends f1_2 implements a2_2 {
  private static final CropOptions defaultInstance = new CropOptions();
  private int presenceBits;
  private String name_ = "";
  private r0_2 origin_;
  private String label_;
  private r0_2 size_;
  private float minWidth_;
  private float minHeight_;
  private float padX_;
  private float padY_;
  private int mode_;

  static {
    f1_2.i(CropOptions.class, defaultInstance);
  }

  public CropOptions() {
    origin_ = r0_2.Y;
    label_ = "";
    size_ = r0_2.Y;
    minWidth_ = 0.25f;
    minHeight_ = 0.25f;
    padX_ = 0.5f;
    padY_ = 0.85f;
    mode_ = 1;
  }

  public static CropOptionsBuilder newBuilder() {
    return (CropOptionsBuilder) defaultInstance.d();
  }

  public static CropOptions getDefaultInstance() {
    return defaultInstance;
  }

  public static void setOrigin(CropOptions cropOptions, r0_2 origin) {
    origin.getClass();
    cropOptions.presenceBits |= 2;
    cropOptions.origin_ = origin;
  }

  public static void setSize(CropOptions cropOptions, r0_2 size) {
    size.getClass();
    cropOptions.presenceBits |= 8;
    cropOptions.size_ = size;
  }

  @Override
  public final Object n(f1_2 message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new h2_2(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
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
