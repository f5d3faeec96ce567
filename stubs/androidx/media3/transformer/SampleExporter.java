// Stand-in for media3 transformer's sample exporter.
package androidx.media3.transformer;

public interface SampleExporter {
}
