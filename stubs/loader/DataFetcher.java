// Stand-in for Glide's model loader under the name ProxyAdapter uses.
package loader;

public interface DataFetcher extends Loader {
}
