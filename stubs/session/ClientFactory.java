// Stand-in for Play services' API client builder.
package session;

import android.os.Looper;
import config.ConfigHolder;

public interface ClientFactory {
    Client createClient(ClientContext context, Looper looper, ClientCallbacks callbacks, ConfigHolder config);
}
