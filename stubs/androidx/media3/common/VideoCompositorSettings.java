// Stand-in for media3's video composition settings.
package androidx.media3.common;

public interface VideoCompositorSettings {
}
