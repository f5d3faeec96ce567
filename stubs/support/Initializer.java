// Stand-in for ML Kit's one-time logging setup: creates the encoder registry once.
package support;

public final class Initializer {
    public static synchronized void ensureInitialized() {
        if (EncoderRegistry.INSTANCE == null) EncoderRegistry.INSTANCE = new EncoderRegistry();
    }
}
