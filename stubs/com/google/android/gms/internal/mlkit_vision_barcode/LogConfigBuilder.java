// Stand-in for ML Kit's logging config builder.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class LogConfigBuilder {
    public boolean useJson;
    public Boolean enabled;
}
