// Stand-in for ExoPlayer's decoder reuse evaluation (second copy).
package legacycodec;

public interface LegacyReuseEvaluation extends player.ReuseEvaluation {
}
