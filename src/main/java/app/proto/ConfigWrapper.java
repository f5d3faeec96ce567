package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;

import if_.s_2;
import if_.u_2;
import if_.v_2;
import if_.w_2;

public final class ConfigWrapper extends MessageLiteBuilder {
  public ConfigWrapper() {
    super(DetectionConfig.getDefaultInstance());
  }

  private static GeneratedMessageLite defaultFor(int kind) {
    switch (kind) {
      case 6: return if_.b_2.getDefaultInstance();
      case 7: return if_.f_2.getDefaultInstance();
      case 8: return if_.h_2.getDefaultInstance();
      case 9: return if_.j_2.getDefaultInstance();
      case 10: return if_.a_2.getDefaultInstance();
      case 11: return if_.o_2.getDefaultInstance();
      case 12: return if_.p_2.getDefaultInstance();
      case 13: return if_.q_2.getDefaultInstance();
      case 14: return if_.r_2.getDefaultInstance();
      case 15: return s_2.getDefaultInstance();
      case 16: return u_2.getDefaultInstance();
      case 17: return v_2.getDefaultInstance();
      case 18: return w_2.getDefaultInstance();
      default: return if_.c_2.getDefaultInstance();
    }
  }

  public ConfigWrapper(int unused) {
    super(DetectionBatch.getDefaultInstance());
  }

  public ConfigWrapper(int kind, int unused) {
    super(defaultFor(kind));
  }

  public ConfigWrapper(Object key) {
    super(Point2.getDefaultInstance());
  }

  public ConfigWrapper(FormatSelector selector) {
    super(BarcodeFormatConfig.getDefaultInstance());
  }

  public ConfigWrapper(DimensionsSelector selector) {
    super(Dimensions.getDefaultInstance());
  }
}
