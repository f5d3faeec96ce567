/*
 * Builder for several protobuf-lite message types, where the chosen constructor decides which
 * default instance seeds it. Apart from the kind number, the overloads ignore their arguments, so
 * the argument's static type is what selects the message.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.s_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2;

public final class ConfigWrapper extends MessageLiteBuilder {
  public ConfigWrapper() {
    super(DetectionConfig.getDefaultInstance());
  }

  /**
   * Maps kinds 6 through 18 to their own default instances. Any other kind, including 0 to 5 and
   * negative values, falls back to the c_2 default.
   */
  private static GeneratedMessageLite defaultFor(int kind) {
    switch (kind) {
      case 6: return b_2.getDefaultInstance();
      case 7: return f_2.getDefaultInstance();
      case 8: return h_2.getDefaultInstance();
      case 9: return j_2.getDefaultInstance();
      case 10: return a_2.getDefaultInstance();
      case 11: return o_2.getDefaultInstance();
      case 12: return p_2.getDefaultInstance();
      case 13: return q_2.getDefaultInstance();
      case 14: return r_2.getDefaultInstance();
      case 15: return s_2.getDefaultInstance();
      case 16: return u_2.getDefaultInstance();
      case 17: return v_2.getDefaultInstance();
      case 18: return w_2.getDefaultInstance();
      default: return c_2.getDefaultInstance();
    }
  }

  /**
   * The int is ignored. A single int argument lands here rather than on the Object overload, so
   * the builder is seeded from DetectionBatch.
   */
  public ConfigWrapper(int unused) {
    super(DetectionBatch.getDefaultInstance());
  }

  public ConfigWrapper(int kind, int unused) {
    super(defaultFor(kind));
  }

  /**
   * Overload resolution sends FormatSelector and DimensionsSelector arguments to their own
   * constructors. Only other reference types, or values typed as Object at the call site, reach
   * this Point2 constructor.
   */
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
