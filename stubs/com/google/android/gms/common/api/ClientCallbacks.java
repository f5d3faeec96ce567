// Stand-in for Play services' API client piece (ClientCallbacks).
package com.google.android.gms.common.api;

public interface ClientCallbacks {
}
