/*
 * Builder for CropOptions, seeded with its registered default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteBuilder;

public final class CropOptionsBuilder extends MessageLiteBuilder {
  public CropOptionsBuilder() {
    super(CropOptions.getDefaultInstance());
  }
}
