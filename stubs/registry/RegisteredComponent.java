// Stand-in for a CameraX device quirk.
package registry;

public interface RegisteredComponent {
}
