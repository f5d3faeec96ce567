// Stand-in for ExoPlayer's decoder reuse evaluation.
package androidx.media3.exoplayer;

public interface DecoderReuseEvaluation {
}
