// Stand-in for Glide's model loader factory; build and createModelLoader are one call under two names.
package loader;

public interface LoaderFactory {
  default Loader build(LoaderRegistry registry) {
    return createModelLoader(registry);
  }

  default Loader createModelLoader(LoaderRegistry registry) {
    return build(registry);
  }
}
