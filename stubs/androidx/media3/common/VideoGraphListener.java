// Stand-in for media3's VideoGraph.Listener.
package androidx.media3.common;

public interface VideoGraphListener {
}
