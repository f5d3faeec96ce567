// Stand-in for the CameraX use case a target config is for.
package androidx.camera.core;

public class UseCase {
}
