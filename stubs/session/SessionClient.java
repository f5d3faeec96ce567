// Stand-in for a Play services API client: what it was built with.
package session;

import service.ServiceOptions;

public class SessionClient implements Client {
    public final ClientContext context;
    public final ClientCallbacks callbacks;
    public final ServiceOptions options;
    public final Object settings;

    public SessionClient(ClientContext context, ClientCallbacks callbacks, ServiceOptions options, Object settings) {
        this.context = context;
        this.callbacks = callbacks;
        this.options = options;
        this.settings = settings;
    }
}
