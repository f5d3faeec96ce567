/*
 * Immutable pair of the target URL and the header map for one upload.
 */
package app.core;

import java.util.Map;

public final class UploadRequest {
    public final String url;
    public final Map headers;

    public UploadRequest(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }
}
