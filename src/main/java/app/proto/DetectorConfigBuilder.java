/*
 * Builder for DetectorConfig, seeded with its registered default instance.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteBuilder;

public final class DetectorConfigBuilder extends MessageLiteBuilder {
  public DetectorConfigBuilder() {
    super(DetectorConfig.getDefaultInstance());
  }
}
