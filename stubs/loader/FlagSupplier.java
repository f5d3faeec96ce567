// Stand-in for Glide's multi-model loader factory as a loader factory sees it: a loader by model and data class.
package loader;

import com.bumptech.glide.load.model.ModelLoader;

public interface FlagSupplier {
    ModelLoader build(Class model, Class data);
}
