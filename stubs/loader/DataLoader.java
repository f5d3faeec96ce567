// Stand-in for Glide's model loader factory under the name ProxyAdapter uses; the registry builds it too.
package loader;

public interface DataLoader extends LoaderFactory {
    DataFetcher createDataFetcher(FlagSupplier factory);

    @Override
    default Loader build(LoaderRegistry registry) {
        return createDataFetcher(registry);
    }
}
