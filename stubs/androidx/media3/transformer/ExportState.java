// Stand-in for media3's Transformer state at a finished export: its result.
package androidx.media3.transformer;

public final class ExportState {
    public final Object result;

    public ExportState(Object result) {
        this.result = result;
    }
}
