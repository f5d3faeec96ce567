// Stand-in for Glide's multi-model loader factory as a loader factory sees it: a loader by model and data class.
package loader;

public interface FlagSupplier {
    Loader build(Class model, Class data);
}
