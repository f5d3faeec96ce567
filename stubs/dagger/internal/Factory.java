// Stand-in for Dagger's factory, a provider.
package dagger.internal;

import javax.inject.Provider;

public interface Factory extends Provider {
}
