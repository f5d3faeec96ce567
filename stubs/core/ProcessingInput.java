// Stand-in for CameraX's image processor input.
package core;

public interface ProcessingInput {
}
