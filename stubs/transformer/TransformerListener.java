// Stand-in for media3's Transformer.Listener.
package transformer;

public interface TransformerListener {
    default void notifyExportCompleted(ExportResult result) {
    }
}
