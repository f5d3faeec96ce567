// Stand-in for a CameraX device quirk under the name ProxyAdapter looks up.
package services;

public interface ServiceFactory extends androidx.camera.core.impl.Quirk {
}
