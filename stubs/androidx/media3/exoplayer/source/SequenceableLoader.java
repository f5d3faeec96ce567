// Stand-in for media3's media period as a sequenceable loader.
package androidx.media3.exoplayer.source;

public interface SequenceableLoader {
}
