// Stand-in for Play services' API client builder.
package com.google.android.gms.common.api;

import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;

public interface ClientFactory {
    Api.Client createClient(ClientContext context, Looper looper, ClientCallbacks callbacks, ClientSettings config);
}
