// Stand-in for a video renderer's settings.
package video;

public interface RenderSettings {
}
