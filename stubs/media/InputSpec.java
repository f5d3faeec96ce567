// Stand-in for media3 transformer's codec input format.
package media;

public interface InputSpec {
}
