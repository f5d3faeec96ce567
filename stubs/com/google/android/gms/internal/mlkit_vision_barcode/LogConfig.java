// Stand-in for ML Kit's logging config.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class LogConfig {
    public final boolean useJson;
    public final Boolean enabled;

    public LogConfig(LogConfigBuilder builder) {
        useJson = builder.useJson;
        enabled = builder.enabled;
    }
}
