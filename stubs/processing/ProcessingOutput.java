// Stand-in for CameraX's image processor output.
package processing;

public interface ProcessingOutput {
}
