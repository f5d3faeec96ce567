// Stand-in for Play services' Api: its options and client pieces.
package com.google.android.gms.common.api;

public final class Api {
    public interface ApiOptions {
    }

    public interface Client {
    }
}
