// Stand-in for ExoPlayer's decoder reuse evaluation.
package player;

public interface ReuseEvaluation {
}
