/*
 * Builder for ScanRegion, seeded with its registered default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteBuilder;

public final class ScanRegionBuilder extends MessageLiteBuilder {
  public ScanRegionBuilder() {
    super(ScanRegion.getDefaultInstance());
  }
}
