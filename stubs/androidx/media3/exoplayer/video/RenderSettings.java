// Stand-in for a video renderer's settings.
package androidx.media3.exoplayer.video;

public interface RenderSettings {
}
