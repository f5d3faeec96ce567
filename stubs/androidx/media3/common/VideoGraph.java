// Stand-in for media3's VideoGraph.
package androidx.media3.common;

public interface VideoGraph {
}
