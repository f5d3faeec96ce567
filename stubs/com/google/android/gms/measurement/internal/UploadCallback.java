// Stand-in for the measurement library's upload callback.
package com.google.android.gms.measurement.internal;

public interface UploadCallback {
    void onUploadComplete(String appId, int responseCode, Throwable error, byte[] response);
}
