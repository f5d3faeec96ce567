// Stand-in for media3's Transformer.Listener.
package androidx.media3.transformer;

public interface TransformerListener {
    default void notifyExportCompleted(ExportResult result) {
    }
}
