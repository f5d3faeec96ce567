// Stand-in for media3's media period as a sequenceable loader.
package tracks;

public interface SequenceableLoader {
}
