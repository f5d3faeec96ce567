// Stand-in for media3's VideoGraph.
package s4;

public interface VideoGraph {
}
