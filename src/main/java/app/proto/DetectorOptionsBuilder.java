/*
 * Builder for DetectorOptions, seeded with its registered default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteBuilder;

public final class DetectorOptionsBuilder extends MessageLiteBuilder {
  public DetectorOptionsBuilder() {
    super(DetectorOptions.getDefaultInstance());
  }
}
