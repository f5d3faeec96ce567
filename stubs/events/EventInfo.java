// Stand-in for ExoPlayer's load event info under its second name.
package events;

public interface EventInfo {
}
