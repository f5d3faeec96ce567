// Stand-in for media3's video composition settings.
package m2;

public interface VideoCompositorSettings {
}
