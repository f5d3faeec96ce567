// Stand-in for ML Kit's one-time logging setup: creates the encoder registry once.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class Initializer {
    public static synchronized void ensureInitialized() {
        if (EncoderRegistry.INSTANCE == null) EncoderRegistry.INSTANCE = new EncoderRegistry();
    }
}
