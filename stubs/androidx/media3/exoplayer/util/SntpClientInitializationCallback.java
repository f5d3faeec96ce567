// Stand-in for media3's SNTP client initialization callback.
package androidx.media3.exoplayer.util;

public interface SntpClientInitializationCallback {
    void onInitialized();
}
