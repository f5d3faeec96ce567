// Stand-in for kotlinx's Dispatchers under a renamed name.
package wl;

import cm.StandardDispatcher;

public final class DispatcherDefaults {
    public static final StandardDispatcher standard = new StandardDispatcher();
}
