// Stand-in for Glide's multi-model loader factory: factories by model and data class.
package loader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry implements FlagSupplier {
  public final Map<Object, LoaderFactory> factories = new HashMap<>();

  public void append(Class model, Class data, LoaderFactory factory) {
    factories.put(Arrays.asList(model, data), factory);
  }

  public Loader build(Class model, Class data) {
    LoaderFactory factory = factories.get(Arrays.asList(model, data));
    return factory == null ? null : factory.build(this);
  }

  public Loader lookup(Class model, Class data) {
    return build(model, data);
  }
}
