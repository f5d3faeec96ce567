// Stand-in for the measurement library's upload callback.
package upload;

public interface UploadCallback {
    void onUploadComplete(String appId, int responseCode, Throwable error, byte[] response);
}
