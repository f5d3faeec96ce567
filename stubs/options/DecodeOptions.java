// Stand-in for media3's ID3 frame predicate: which frames to decode.
package options;

public interface DecodeOptions {
    boolean accept(int majorVersion, String frameId);
}
