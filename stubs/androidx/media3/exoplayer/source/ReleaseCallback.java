// Stand-in for media3's SpannedData remove callback.
package androidx.media3.exoplayer.source;

public interface ReleaseCallback extends androidx.media3.common.util.Consumer {
}
