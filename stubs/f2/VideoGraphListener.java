// Stand-in for media3's VideoGraph.Listener.
package f2;

public interface VideoGraphListener {
}
