// Stand-in for Play services' client settings holder.
package com.google.android.gms.common.internal;

public class ClientSettings {
    public final Object value;

    public ClientSettings(Object value) {
        this.value = value;
    }
}
