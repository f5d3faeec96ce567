// Stand-in for Play services' API client piece (ClientContext).
package com.google.android.gms.common.api;

public interface ClientContext {
}
