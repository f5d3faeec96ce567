/*
 * Runnable that opens a connection, POSTs the body with each header, reads the reply, and when
 * done reports the app id, response code, any exception and the reply bytes to the callback.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import com.google.android.gms.measurement.internal.UploadCallback;

// POSTs one batch's bytes with its headers and tells the callback the response code.
public final class UploadTask implements Runnable {
    final UploadComponent owner;
    final String appId;
    final URL url;
    final byte[] body;
    final Map<?, ?> headers;
    final UploadCallback callback;

    public UploadTask(UploadComponent owner, String appId, URL url, byte[] body, Map headers, UploadCallback callback) {
        this.owner = owner;
        this.appId = appId;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Code stays 0 and reply stays null when failure comes before a response, which tells a
        // network failure apart from an HTTP error.
        int code = 0;
        Throwable error = null;
        byte[] reply = null;
        HttpURLConnection con = null;
        try {
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            // Keys and values pass through String.valueOf, so a null header value is sent as the
            // text null.
            for (Map.Entry<?, ?> e : headers.entrySet()) con.addRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            try (OutputStream out = con.getOutputStream()) {
                out.write(body);
            }
            code = con.getResponseCode();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // Codes of 400 and above read the error stream, which may be null; for example, a 404
            // with no body yields an empty reply array.
            try (InputStream in = code < 400 ? con.getInputStream() : con.getErrorStream()) {
                if (in != null) in.transferTo(buf);
            }
            reply = buf.toByteArray();
        } catch (Exception e) {
            error = e;
        } finally {
            if (con != null) con.disconnect();
        }
        callback.onUploadComplete(appId, code, error, reply);
    }
}
