// Stand-in for the CameraX use case a target config is for.
package camera;

public class TargetUseCase {
}
