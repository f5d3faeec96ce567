// Stand-in for media3's Transformer.Listener under the name the video tasks use.
package queue;

public interface SessionCallback extends transformer.TransformerListener {
}
