/*
 * Builder for ScanRegionList, seeded with its registered default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteBuilder;

public final class ScanRegionListBuilder extends MessageLiteBuilder {
  public ScanRegionListBuilder() {
    super(ScanRegionList.getDefaultInstance());
  }
}
