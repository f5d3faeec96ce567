// Stand-in for a Play services API client: what it was built with.
package com.google.android.gms.common.api;

public class SessionClient implements Api.Client {
    public final ClientContext context;
    public final ClientCallbacks callbacks;
    public final Api.ApiOptions options;
    public final Object settings;

    public SessionClient(ClientContext context, ClientCallbacks callbacks, Api.ApiOptions options, Object settings) {
        this.context = context;
        this.callbacks = callbacks;
        this.options = options;
        this.settings = settings;
    }
}
