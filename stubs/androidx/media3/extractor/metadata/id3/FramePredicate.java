// Stand-in for media3's ID3 frame predicate: which frames to decode.
package androidx.media3.extractor.metadata.id3;

public interface FramePredicate {
    boolean accept(int majorVersion, String frameId);
}
