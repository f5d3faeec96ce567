// Stand-in for media3 transformer's sample exporter.
package s4;

public interface SampleExporter {
}
