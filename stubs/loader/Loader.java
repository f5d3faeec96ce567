// Stand-in for Glide's model loader.
package loader;

public interface Loader {
}
