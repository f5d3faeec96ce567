// Stand-in for media3's ExportResult: the file written.
package androidx.media3.transformer;

public final class ExportResult {
    public final String outputPath;

    public ExportResult(String outputPath) {
        this.outputPath = outputPath;
    }
}
