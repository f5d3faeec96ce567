package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b1_2;

public final class DetectorOptionsBuilder extends b1_2 {
  public DetectorOptionsBuilder() {
    super(DetectorOptions.getDefaultInstance());
  }
}
