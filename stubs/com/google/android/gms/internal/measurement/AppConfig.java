// Stand-in for the measurement library's app config message: its stored bytes.
package com.google.android.gms.internal.measurement;

public final class AppConfig {
    public final byte[] bytes;

    public AppConfig(byte[] bytes) {
        this.bytes = bytes;
    }
}
